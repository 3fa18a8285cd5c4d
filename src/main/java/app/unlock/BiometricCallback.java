/*
 * Turns BiometricPrompt callbacks into UnlockAction values and passes each one to the owning
 * UnlockFragment through sendAction. A success is forwarded only when a cipher is attached. A
 * failed match becomes BiometricAuthenticationFailed. Error codes map to a locked, permanently
 * locked or general error action, and some codes are dropped.
 */
package app.unlock;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    public final UnlockFragment fragment;

    public BiometricCallback(UnlockFragment fragment) {
        this.fragment = fragment;
    }

    // Error codes 3, 5, 10 and 13 are ignored.
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Example traces: 7 sends BiometricAuthenticationLocked, 9 sends
        // BiometricAuthenticationLockedPermanently, and any other code outside the ignored set,
        // such as 1, sends BiometricAuthenticationError.
        if (errorCode != 3 && errorCode != 5) {
            UnlockFragment unlockFragment = fragment;
            if (errorCode != 7) {
                if (errorCode != 13) {
                    if (errorCode == 9) {
                        unlockFragment.sendAction(UnlockAction.BiometricAuthenticationLockedPermanently.INSTANCE);
                        return;
                    } else if (errorCode != 10) {
                        unlockFragment.sendAction(UnlockAction.BiometricAuthenticationError.INSTANCE);
                        return;
                    }
                }
            } else {
                unlockFragment.sendAction(UnlockAction.BiometricAuthenticationLocked.INSTANCE);
                return;
            }
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        fragment.sendAction(UnlockAction.BiometricAuthenticationFailed.INSTANCE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        // A result with no crypto object or no cipher sends nothing, so the fragment gets no
        // action for that success.
        if (cryptoObject != null && cryptoObject.getCipher() != null) {
            fragment.sendAction(new UnlockAction.BiometricAuthenticationSucceeded(cryptoObject.getCipher()));
        }
    }
}
