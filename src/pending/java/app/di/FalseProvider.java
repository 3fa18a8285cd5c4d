package app.di;

import G4.g_2;

/**
 * Supplies {@code false}.
 */
public final class FalseProvider implements g_2 {

  public static final class Holder {
    public static final FalseProvider INSTANCE = new FalseProvider();
  }

  public FalseProvider() {}

  @Override
  public Object get() {
    // Autoboxing false yields Boolean.FALSE, the same object FalseFlagProvider returns.
    return false;
  }
}
