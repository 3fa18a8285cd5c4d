package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

/**
 * Despite its name, get() builds a new DecryptionCipherProvider from fresh dispatcher and crypto
 * values on every call.
 */
public final class LockStringOperationProvider implements G4.g_2 {
    public final G4.g_2<CryptoService> keysProvider;
    public final G4.g_2<DispatcherSet> storeProvider;

    public LockStringOperationProvider(G4.g_2<DispatcherSet> provider2, G4.g_2<CryptoService> provider22) {
        this.storeProvider = provider2;
        this.keysProvider = provider22;
    }

    @Override // G4.g_2
    public Object get() {
        DispatcherSet dispatcherSet = this.storeProvider.get();
        CryptoService cryptoService = this.keysProvider.get();
        return new DecryptionCipherProvider(dispatcherSet, cryptoService);
    }
}
