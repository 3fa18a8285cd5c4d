package app.keychain;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecs {
    /**
     * Returns an unbuilt builder so callers can add further key parameters.
     */
    public static KeyGenParameterSpec.Builder newBuilder(String keyAlias) {
        // purposes: PURPOSE_ENCRYPT | PURPOSE_DECRYPT
        return new KeyGenParameterSpec.Builder(keyAlias, 3);
    }
}
