package app.di;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.MainThreadCallbackQueue;

import G4.g_2;

public final class SharedStateProvider implements g_2 {
  public final g_2<MainThreadCallbackQueue<ComposeRouter>> stateProvider;

  public SharedStateProvider(g_2<MainThreadCallbackQueue<ComposeRouter>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    // A pass-through. It returns the upstream queue itself, so it hands out the same object
    // whenever upstream does.
    MainThreadCallbackQueue<ComposeRouter> router = stateProvider.get();
    return router;
  }
}
