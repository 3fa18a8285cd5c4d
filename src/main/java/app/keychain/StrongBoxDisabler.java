/*
 * Marks a KeyGenParameterSpec builder so the key is not required to be StrongBox-backed.
 */
package app.keychain;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxDisabler {
    public static void applyNoStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(false);
    }
}
