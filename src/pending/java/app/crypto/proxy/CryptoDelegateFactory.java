package app.crypto.proxy;

import G4.g_2;

import app.lock2.LockStorage;

public final class CryptoDelegateFactory implements g_2 {
    public final g_2<LockStorage> delegateProvider;

    public CryptoDelegateFactory(g_2<LockStorage> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked on every get(), so each delegate gets whatever instance the
        // provider returns.
        LockStorage delegate = delegateProvider.get();
        return new CryptoDelegate(delegate);
    }
}
