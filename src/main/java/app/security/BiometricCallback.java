/*
 * Turns BiometricPrompt outcomes into SettingsLockEvent actions sent to the host fragment, which
 * passes them on to its view model. Prompt errors and failed attempts go through onError and
 * onCancel, and a success is reported only when the prompt returns a cipher.
 */
package app.security;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final SettingsLockFragment host;

    public BiometricCallback(SettingsLockFragment host) {
        this.host = host;
    }

    public final void onError(int i) {
        // These four codes send nothing; every other error code sends
        // BiometricAuthenticationError.
        if (i != 3 && i != 5 && i != 10 && i != 13) {
            SettingsLockEvent.BiometricAuthenticationError action = SettingsLockEvent.BiometricAuthenticationError.INSTANCE;
            this.host.sendAction(action);
        }
    }

    public final void onCancel() {
        SettingsLockEvent.BiometricAuthenticationFailed action = SettingsLockEvent.BiometricAuthenticationFailed.INSTANCE;
        this.host.sendAction(action);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        // A success with no CryptoObject, or with no cipher inside it, sends no event at all, so
        // the screen gets no reply.
        if (crypto != null) {
            Cipher cipher = crypto.getCipher();
            if (cipher != null) {
                SettingsLockEvent.BiometricAuthenticationSucceeded action = new SettingsLockEvent.BiometricAuthenticationSucceeded(cipher);
                this.host.sendAction(action);
            }
        }
    }

    // The prompt's error and failure hooks; the message text is not used.
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        onError(errorCode);
    }

    public final void onAuthenticationFailed() {
        onCancel();
    }
}
