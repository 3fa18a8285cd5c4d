/*
 * Reports whether the device has a secure lock set, choosing the KeyguardManager call by SDK
 * level. API 23 and later go through Api23Keyguard for both the service lookup and isDeviceSecure.
 * Older releases look the service up by name and use isKeyguardSecure.
 */
package app.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

public final class KeyguardUtils {
  public static final class Api23Keyguard {

    public static KeyguardManager getKeyguardManager(Context context) {
      return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
      return keyguardManager.isDeviceSecure();
    }
  }

  public static final class LegacyKeyguard {

    public static boolean isKeyguardSecure(KeyguardManager keyguardManager) {
      return keyguardManager.isKeyguardSecure();
    }
  }

  public static KeyguardManager getKeyguardManager(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return Api23Keyguard.getKeyguardManager(context);
    }
    // The instanceof test also fails on null, so any lookup that doesn't yield a KeyguardManager
    // returns null.
    Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
    return service instanceof KeyguardManager ? (KeyguardManager) service : null;
  }

  public static boolean isDeviceSecured(Context context) {
    KeyguardManager keyguardManager = getKeyguardManager(context);
    // With no manager available, the device is reported as not secured and no error is raised.
    if (keyguardManager == null) {
      return false;
    }
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? Api23Keyguard.isDeviceSecure(keyguardManager)
        : LegacyKeyguard.isKeyguardSecure(keyguardManager);
  }
}
