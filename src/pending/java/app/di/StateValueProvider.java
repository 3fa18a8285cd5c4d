package app.di;

import app.compose.nav.ComposeRouter;

import G4.g_2;

public final class StateValueProvider implements g_2 {
  public final g_2<gj.a_2<ComposeRouter>> stateProvider;

  public StateValueProvider(g_2<gj.a_2<ComposeRouter>> stateProvider) {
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
