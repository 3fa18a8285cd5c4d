/*
 * Supplies a new DecryptionCipherProvider on every get. It reads the DispatcherSet provider first
 * and the CryptoService provider second, and passes both values to the constructor in that order.
 */
package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

public final class LockStringOperationProvider implements javax.inject.Provider {
    public final javax.inject.Provider<CryptoService> keysProvider;
    public final javax.inject.Provider<DispatcherSet> storeProvider;

    public LockStringOperationProvider(javax.inject.Provider<DispatcherSet> provider2, javax.inject.Provider<CryptoService> provider22) {
        this.storeProvider = provider2;
        this.keysProvider = provider22;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DispatcherSet dispatcherSet = this.storeProvider.get();
        CryptoService cryptoService = this.keysProvider.get();
        return new DecryptionCipherProvider(dispatcherSet, cryptoService);
    }
}
