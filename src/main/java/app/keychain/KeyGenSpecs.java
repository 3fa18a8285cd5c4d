/*
 * Starts a KeyGenParameterSpec builder for an alias, with the encrypt and decrypt purposes OR-ed
 * together (1 | 2 = 3).
 */
package app.keychain;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class KeyGenSpecs {
    public static KeyGenParameterSpec.Builder newBuilder(String keyAlias) {
        return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
