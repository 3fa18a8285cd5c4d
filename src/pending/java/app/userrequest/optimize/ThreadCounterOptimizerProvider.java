package app.userrequest.optimize;

import providers.Provider2;

/**
 * Each get() builds a new optimizer, which has no fields. InstanceHolder keeps one shared
 * provider.
 */
public final class ThreadCounterOptimizerProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ThreadCounterOptimizer();
    }

    public static final class InstanceHolder {
        public static final ThreadCounterOptimizerProvider INSTANCE = new ThreadCounterOptimizerProvider();
    }
}
