/*
 * Supplies the constant 259200L, boxed as a Long, on every get, while InstanceHolder keeps one
 * shared provider.
 */
package app.attachments6;

import javax.inject.Provider;

public final class TimeoutThreeDaysProvider implements Provider {

  @Override
  public Object get() {
    return 259200L;
  }

  public static final class InstanceHolder {
    public static final TimeoutThreeDaysProvider INSTANCE = new TimeoutThreeDaysProvider();
  }

}
