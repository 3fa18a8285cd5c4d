/*
 * Sets a 256-bit key size on a KeyGenParameterSpec builder and returns that same builder for
 * chaining.
 */
package app.keychain;

import android.security.keystore.KeyGenParameterSpec;

public final class KeySizeConfig {
    public static KeyGenParameterSpec.Builder applyKeySize256(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(256);
    }
}
