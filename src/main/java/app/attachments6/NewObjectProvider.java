/*
 * Returns a new ShareDatabaseSpec on each get, while InstanceHolder, initialized on its first use,
 * keeps one shared provider.
 */
package app.attachments6;

import javax.inject.Provider;
import app.share.ShareDatabaseSpec;

public final class NewObjectProvider implements Provider {

  @Override
  public Object get() {
    return new ShareDatabaseSpec();
  }

  public static final class InstanceHolder {
    public static final NewObjectProvider INSTANCE = new NewObjectProvider();
  }

}
