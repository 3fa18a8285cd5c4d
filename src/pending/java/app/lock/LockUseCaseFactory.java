package app.lock;

import app.crypto.proxy.CryptoService;

import app.tutorial.TutorialStatusRepository;

import tutorial.TutorialStatusSetUseCase;

/**
 * kind 0 builds LockKeyProviderHolder from a CryptoService. Any other kind builds
 * TutorialStatusSetUseCase from a TutorialStatusRepository, so source must match kind.
 */
public final class LockUseCaseFactory implements G4.g_2 {
    public final int kind;
    public final G4.g_2 source;

    public LockUseCaseFactory(G4.g_2 provider2, int i2) {
        this.kind = i2;
        this.source = provider2;
    }

    @Override // G4.g_2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LockKeyProviderHolder((CryptoService) this.source.get());
            default:
                return new TutorialStatusSetUseCase((TutorialStatusRepository) this.source.get());
        }
    }
}
