/*
 * Supplies the constant 30000L, boxed as a Long, on every get, while InstanceHolder keeps one
 * shared provider.
 */
package app.attachments6;

import javax.inject.Provider;

public final class TimeoutThirtySecondsProvider implements Provider {

  @Override
  public Object get() {
    return 30000L;
  }

  public static final class InstanceHolder {
    public static final TimeoutThirtySecondsProvider INSTANCE = new TimeoutThirtySecondsProvider();
  }

}
