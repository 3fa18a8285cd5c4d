/*
 * Holds one non-null BiometricAuth, fixed when the holder is constructed.
 */
package app.biometric;

import androidx.annotation.NonNull;

public final class AuthHolder extends N.b_2.b_3 {

    @NonNull
    public final BiometricAuth authenticator;

    public AuthHolder(@NonNull final BiometricAuth authenticator) {
        this.authenticator = authenticator;
    }

}
