package app.di;

import G4.g_2;

/**
 * Supplies {@code false}.
 */
public final class FalseFlagProvider implements g_2 {

  public static final class Holder {
    public static final FalseFlagProvider INSTANCE = new FalseFlagProvider();
  }

  public FalseFlagProvider() {}

  @Override
  public Object get() {
    // The shared Boolean.FALSE instance, so identity comparisons against it hold.
    return Boolean.FALSE;
  }
}
