/*
 * Creates a new ComposeRouter and wraps it in a new Cicerone on each get() call. Whether screens
 * share one router therefore depends on how this provider is scoped by its caller.
 */
package app.di;

import app.compose.nav.ComposeRouter;

import com.github.terrakok.cicerone.Cicerone;

import javax.inject.Provider;

public final class ListStateProvider implements Provider {

  public static final class Holder {
    public static final ListStateProvider INSTANCE = new ListStateProvider();
  }

  public ListStateProvider() {}

  @Override
  public Object get() {
    ComposeRouter composeRouter = new ComposeRouter();
    // The holder is created around the router.
    return Cicerone.create(composeRouter);
  }
}
