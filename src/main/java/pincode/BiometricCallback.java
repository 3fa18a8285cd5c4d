/*
 * Turns the outcomes of a BiometricPrompt into PinCodeViewEvent actions. It sends them through
 * sendAction on the PinCodeFragment given at construction. The fragment creates one callback for
 * each prompt it shows.
 */
package pincode;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    public final PinCodeFragment fragment;

    public BiometricCallback(PinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Codes 5, 10 and 13 become BiometricAuthenticationCanceled, which the view model answers
        // by showing loading and running its reset interactor. Every other code becomes
        // BiometricAuthenticationError, which leads to the biometric error dialog.
        switch (errorCode) {
            // These error codes are reported to the screen as a cancellation.
            case 5:
            case 10:
            case 13: {
                fragment.sendAction(PinCodeViewEvent.BiometricAuthenticationCanceled.INSTANCE);
                return;
            }
            default: {
                fragment.sendAction(PinCodeViewEvent.BiometricAuthenticationError.INSTANCE);
                return;
            }
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // Called for a rejected attempt; the view model's handleAction takes no action on this
        // event.
        fragment.sendAction(PinCodeViewEvent.BiometricAuthenticationFailed.INSTANCE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A success with no crypto object, or with one that holds no cipher, sends nothing, so the
        // screen stays as it is. Only a cipher lets the view model run the encrypt interactor.
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
        if (cipher != null)
            fragment.sendAction(new PinCodeViewEvent.BiometricAuthenticationSucceeded(cipher));
    }

}
