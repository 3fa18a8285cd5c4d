/*
 * Hands back stateProvider's queue on each get() call with no caching or checks, so a null from
 * stateProvider is returned as is.
 */
package app.di;

import app.compose.nav.ComposeRouter;

import app.dispatch.ops.MainThreadCallbackQueue;

import javax.inject.Provider;

public final class SharedStateProvider implements Provider {
  public final Provider<MainThreadCallbackQueue<ComposeRouter>> stateProvider;

  public SharedStateProvider(Provider<MainThreadCallbackQueue<ComposeRouter>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    MainThreadCallbackQueue<ComposeRouter> router = stateProvider.get();
    return router;
  }
}
