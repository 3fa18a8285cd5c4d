/*
 * Returns the shared Boolean.FALSE constant on every call; no dependency or state affects the
 * value.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies {@code false}.
 */
public final class FalseFlagProvider implements Provider {

  public static final class Holder {
    public static final FalseFlagProvider INSTANCE = new FalseFlagProvider();
  }

  public FalseFlagProvider() {}

  @Override
  public Object get() {
    return Boolean.FALSE;
  }
}
