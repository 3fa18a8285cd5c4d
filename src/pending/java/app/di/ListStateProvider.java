package app.di;

import app.compose.nav.ComposeRouter;

import javax.inject.Provider;

public final class ListStateProvider implements Provider {

  public static final class Holder {
    public static final ListStateProvider INSTANCE = new ListStateProvider();
  }

  public ListStateProvider() {}

  @Override
  public Object get() {
    // Each call yields a distinct router in a new holder, so two calls never share a router.
    ComposeRouter composeRouter = new ComposeRouter();
    gj.a_2 routerState = new gj.a_2<>(0);

    // The holder is created first and only then given the router in its a field.
    routerState.a = composeRouter;
    return routerState;
  }
}
