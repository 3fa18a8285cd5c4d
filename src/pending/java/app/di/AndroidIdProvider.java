package app.di;

import android.content.Context;
import android.provider.Settings;

import G4.d_2;
import G4.g_2;

public final class AndroidIdProvider implements g_2 {
  public final d_2 contextProvider;

  public AndroidIdProvider(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // contextProvider must hold a Context in its s field, or the cast throws ClassCastException.
    String androidId =
        Settings.Secure.getString(((Context) this.contextProvider.s).getContentResolver(), Settings.Secure.ANDROID_ID);
    // Settings.Secure can return null for ANDROID_ID. Callers always get a non-null string, which
    // is empty when the value is unset.
    return androidId == null ? "" : androidId;
  }
}
