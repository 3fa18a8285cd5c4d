/*
 * A Provider that builds a new CryptoDelegate on each get(), fetching a LockStorage from
 * delegateProvider at that moment.
 */
package app.crypto.proxy;

import javax.inject.Provider;

import app.lock2.LockStorage;

public final class CryptoDelegateFactory implements Provider {
    public final Provider<LockStorage> delegateProvider;

    public CryptoDelegateFactory(Provider<LockStorage> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        LockStorage delegate = delegateProvider.get();
        // No instance is cached, so two get() calls give two distinct delegates.
        return new CryptoDelegate(delegate);
    }
}
