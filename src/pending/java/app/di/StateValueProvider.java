package app.di;

import app.compose.nav.ComposeRouter;

import javax.inject.Provider;

public final class StateValueProvider implements Provider {
  public final Provider<gj.a_2<ComposeRouter>> stateProvider;

  public StateValueProvider(Provider<gj.a_2<ComposeRouter>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    gj.a_2<ComposeRouter> state = stateProvider.get();
    // Reads b from the router in the state. A null state or a null router throws
    // NullPointerException.
    return (gj.b_2) state.a.b;
  }
}
