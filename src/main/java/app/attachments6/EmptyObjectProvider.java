/*
 * Returns a new AppModule on each get, while InstanceHolder, initialized on its first use, keeps
 * one shared provider.
 */
package app.attachments6;

import di.AppModule;
import javax.inject.Provider;

public final class EmptyObjectProvider implements Provider {

  @Override
  public Object get() {
    return new AppModule();
  }

  public static final class InstanceHolder {
    public static final EmptyObjectProvider INSTANCE = new EmptyObjectProvider();
  }

}
