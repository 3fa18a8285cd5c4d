/*
 * Forwards whatever MainThreadCallbackQueue the wrapped provider returns, without caching. Whether
 * callers share one queue depends entirely on how stateProvider is scoped.
 */
package app.di;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.MainThreadCallbackQueue;

import javax.inject.Provider;

public final class SharedStateAliasProvider implements Provider {
    public final Provider<MainThreadCallbackQueue<ComposeRouter>> stateProvider;

    public SharedStateAliasProvider(Provider<MainThreadCallbackQueue<ComposeRouter>> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        MainThreadCallbackQueue<ComposeRouter> router = stateProvider.get();
        return router;
    }
}
