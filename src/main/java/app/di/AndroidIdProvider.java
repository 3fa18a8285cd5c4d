/*
 * Looks up Settings.Secure.ANDROID_ID through the injected Context's ContentResolver on every
 * get() call, with no caching, and turns a null setting into an empty string so callers never
 * receive null.
 */
package app.di;

import android.content.Context;
import android.provider.Settings;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AndroidIdProvider implements Provider {
  public final InstanceFactory contextProvider;

  public AndroidIdProvider(InstanceFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    String androidId =
        Settings.Secure.getString(((Context) this.contextProvider.get()).getContentResolver(), Settings.Secure.ANDROID_ID);
    return androidId == null ? "" : androidId;
  }
}
