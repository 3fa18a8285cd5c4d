/*
 * Supplies a new LockCipherOperation on every get. It reads the DispatcherSet first and the
 * CryptoService second from the two held providers, so a call to get triggers one lookup on each
 * provider.
 */
package app.lock;

import app.concurrent.DispatcherSet;

import app.crypto.proxy.CryptoService;

public final class LockCipherOperationProvider implements javax.inject.Provider {
    public final javax.inject.Provider<CryptoService> keysProvider;
    public final javax.inject.Provider<DispatcherSet> storeProvider;

    public LockCipherOperationProvider(javax.inject.Provider<DispatcherSet> provider2, javax.inject.Provider<CryptoService> provider22) {
        this.storeProvider = provider2;
        this.keysProvider = provider22;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DispatcherSet dispatcherSet = this.storeProvider.get();
        CryptoService cryptoService = this.keysProvider.get();
        return new LockCipherOperation(dispatcherSet, cryptoService);
    }
}
