package app.lock;

import app.crypto.proxy.CryptoService;

import app.tutorial2.TutorialStatusManager;

import tutorial.TutorialStatusSetUseCase;

/**
 * kind 0 builds LockKeyProviderHolder from a CryptoService. Any other kind builds
 * TutorialStatusSetUseCase from a TutorialStatusManager, so source must match kind.
 */
public final class LockUseCaseFactory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    public LockUseCaseFactory(javax.inject.Provider provider2, int i2) {
        this.kind = i2;
        this.source = provider2;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new LockKeyProviderHolder((CryptoService) this.source.get());
            default:
                return new TutorialStatusSetUseCase((TutorialStatusManager) this.source.get());
        }
    }
}
