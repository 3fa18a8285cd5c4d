package app.di;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.MainThreadCallbackQueue;

import G4.g_2;

public final class SharedStateAliasProvider implements g_2 {
    public final g_2<MainThreadCallbackQueue<ComposeRouter>> stateProvider;

    public SharedStateAliasProvider(g_2<MainThreadCallbackQueue<ComposeRouter>> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        // The same pass-through as SharedStateProvider: no wrapping and no copy, just the upstream
        // queue returned as is.
        MainThreadCallbackQueue<ComposeRouter> router = stateProvider.get();
        return router;
    }
}
