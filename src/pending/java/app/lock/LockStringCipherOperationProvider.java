package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

/**
 * Each get() builds a new LockStringCipherOperation from fresh provider values. Nothing is cached.
 */
public final class LockStringCipherOperationProvider implements G4.g_2 {
    public final G4.g_2<CryptoService> keysProvider;
    public final G4.g_2<DispatcherSet> storeProvider;

    /**
     * The dispatcher provider comes first and the crypto provider second.
     */
    public LockStringCipherOperationProvider(G4.g_2<DispatcherSet> provider2, G4.g_2<CryptoService> provider22) {
        this.storeProvider = provider2;
        this.keysProvider = provider22;
    }

    @Override // G4.g_2
    public Object get() {
        DispatcherSet dispatcherSet = this.storeProvider.get();
        CryptoService cryptoService = this.keysProvider.get();
        return new LockStringCipherOperation(dispatcherSet, cryptoService);
    }
}
