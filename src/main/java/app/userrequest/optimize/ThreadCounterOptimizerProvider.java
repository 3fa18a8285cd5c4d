/*
 * Injection provider that creates a new ThreadCounterOptimizer on every get; InstanceHolder keeps
 * one shared provider.
 */
package app.userrequest.optimize;

import javax.inject.Provider;

public final class ThreadCounterOptimizerProvider implements Provider {
    @Override
    public final Object get() {
        return new ThreadCounterOptimizer();
    }

    public static final class InstanceHolder {
        public static final ThreadCounterOptimizerProvider INSTANCE = new ThreadCounterOptimizerProvider();
    }
}
