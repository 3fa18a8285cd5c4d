/*
 * Requires the key built from this KeyGenParameterSpec builder to be StrongBox-backed.
 */
package app.keychain;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxEnabler {
    public static void applyStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
