package app.providers;

import D5.L_2;

import G4.b_2;

import G4.g_2;

import app.mail.facade.ImnRepository;

import app.imn.TelnoNorUpdateUseCase;

import app.concurrent.DispatcherSet;

/**
 * One provider type serving two products chosen by kind: 0 builds a DataFileManager, any other
 * value builds an TelnoNorUpdateUseCase.
 */
public final class ModelProvider implements g_2 {
    public final g_2 dispatcherProvider;
    public final g_2 dependencyProvider;
    public final int kind;

    /**
     * Kind 0. The first argument must be a b_2, because get casts it back.
     */
    public ModelProvider(b_2 provider1, g_2 provider2) {
        kind = 0;
        dependencyProvider = provider1;
        dispatcherProvider = provider2;
    }

    public ModelProvider(g_2 provider2, g_2 provider22) {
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
                Object scope = ((b_2) dependencyProvider).get();
                Object dispatchers = dispatcherProvider.get();
                return new DataFileManager((L_2) scope, (DispatcherSet) dispatchers);
            }
            default: {
                Object dispatchers = dispatcherProvider.get();
                Object repository = dependencyProvider.get();
                return new TelnoNorUpdateUseCase((DispatcherSet) dispatchers, (ImnRepository) repository);
            }
        }
    }
}
