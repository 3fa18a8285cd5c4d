package app.providers;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Provider;


import app.mail.facade.ImnRepository;

import app.imn.TelnoNorUpdateUseCase;

import app.concurrent.DispatcherSet;

/**
 * One provider type serving two products chosen by kind: 0 builds a DataFileManager, any other
 * value builds an TelnoNorUpdateUseCase.
 */
public final class ModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider dependencyProvider;
    public final int kind;

    /**
     * Kind 0. The first argument must be a b_2, because get casts it back.
     */
    public ModelProvider(Provider provider1, javax.inject.Provider provider2) {
        kind = 0;
        dependencyProvider = provider1;
        dispatcherProvider = provider2;
    }

    public ModelProvider(javax.inject.Provider provider2, javax.inject.Provider provider22) {
        kind = 1;
        dispatcherProvider = provider2;
        dependencyProvider = provider22;
    }

    /**
     * Both providers are asked again on every call, so each call returns a new instance.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Object scope = ((Provider) dependencyProvider).get();
                Object dispatchers = dispatcherProvider.get();
                return new DataFileManager((CoroutineScope) scope, (DispatcherSet) dispatchers);
            }
            default: {
                Object dispatchers = dispatcherProvider.get();
                Object repository = dependencyProvider.get();
                return new TelnoNorUpdateUseCase((DispatcherSet) dispatchers, (ImnRepository) repository);
            }
        }
    }
}
