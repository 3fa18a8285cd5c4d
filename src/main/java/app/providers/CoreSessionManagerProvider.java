/*
 * Wires CoreSessionManager into dependency injection by pairing the two providers' values at get()
 * time. The manager receives whatever scope and dispatchers those providers hand out at that
 * moment.
 */
package app.providers;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a new CoreSessionManager from the scope and the dispatchers.
 */
public final class CoreSessionManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;

    public CoreSessionManagerProvider(javax.inject.Provider scopeProvider, javax.inject.Provider dispatchersProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public final Object get() {
        // The scope provider is untyped, so its value is cast; a binding that is not a
        // CoroutineScope fails here.
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        DispatcherSet dispatchers = dispatchersProvider.get();
        return new CoreSessionManager(scope, dispatchers);
    }
}
