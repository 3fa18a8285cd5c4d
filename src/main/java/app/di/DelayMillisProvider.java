/*
 * Returns 2000 boxed as a Long, so a consumer that casts the value to Integer throws
 * ClassCastException.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies a delay of 2000 milliseconds.
 */
public final class DelayMillisProvider implements Provider {

  public static final class Holder {
    public static final DelayMillisProvider INSTANCE = new DelayMillisProvider();
  }

  public DelayMillisProvider() {}

  @Override
  public Object get() {
    return 2000L;
  }
}
