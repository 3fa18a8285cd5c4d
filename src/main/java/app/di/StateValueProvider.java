package app.di;

import app.compose.nav.ComposeRouter;

import com.github.terrakok.cicerone.Cicerone;

import javax.inject.Provider;

public final class StateValueProvider implements Provider {
  public final Provider<Cicerone<ComposeRouter>> stateProvider;

  public StateValueProvider(Provider<Cicerone<ComposeRouter>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    Cicerone<ComposeRouter> state = stateProvider.get();
    // The navigator holder of the router in the state. A null state throws
    // NullPointerException.
    return state.getNavigatorHolder();
  }
}
