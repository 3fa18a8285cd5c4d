package app.compat;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

/**
 * Key generation parameters that exist from API 30 on.
 */
public final class KeyGenBuilderCompat {

    /**
     * A key that requires authentication needs a strong biometric for every use, as keys built
     * before API 30 do by default.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    public static void applyApi30(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
