/*
 * The literal false autoboxes through Boolean.valueOf, so get() yields the same Boolean.FALSE
 * object as FalseFlagProvider.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies {@code false}.
 */
public final class FalseProvider implements Provider {

  public static final class Holder {
    public static final FalseProvider INSTANCE = new FalseProvider();
  }

  public FalseProvider() {}

  @Override
  public Object get() {
    return false;
  }
}
