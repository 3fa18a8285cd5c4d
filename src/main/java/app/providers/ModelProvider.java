/*
 * Injection provider that builds a new TelnoNorUpdateUseCase on each get from a DispatcherSet and
 * an ImnRepository pulled from its two providers.
 */
package app.providers;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;


import app.mail.facade.ImnRepository;

import app.imn.TelnoNorUpdateUseCase;

import app.concurrent.DispatcherSet;

/**
 * Builds an TelnoNorUpdateUseCase.
 */
public final class ModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider dependencyProvider;
    public final int kind;

    public ModelProvider(javax.inject.Provider provider2, javax.inject.Provider provider22) {
        // The only constructor fixes kind at 1, and get has only a default branch, so every call
        // takes the same path.
        kind = 1;
        dispatcherProvider = provider2;
        dependencyProvider = provider22;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default: {
                Object dispatchers = dispatcherProvider.get();
                Object repository = dependencyProvider.get();
                return new TelnoNorUpdateUseCase((DispatcherSet) dispatchers, (ImnRepository) repository);
            }
        }
    }
}
