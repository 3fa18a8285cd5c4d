/*
 * Creates a HashcashProofOfWork from a DispatcherSet and a HashFunction, fetching both from their
 * providers on every get().
 */
package app.pow;

import app.concurrent.DispatcherSet;

import javax.inject.Provider;

import hashing.HashFunction;

public final class HashcashProofOfWorkFactory implements Provider {
    public final Provider<DispatcherSet> dispatcherProvider;
    public final Provider<HashFunction> storeProvider;

    public HashcashProofOfWorkFactory(Provider<DispatcherSet> dispatcherProvider, Provider<HashFunction> storeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet dispatcherSet = this.dispatcherProvider.get();
        HashFunction store = this.storeProvider.get();
        // Each call returns a new instance; nothing is cached here.
        return new HashcashProofOfWork(dispatcherSet, store);
    }
}
