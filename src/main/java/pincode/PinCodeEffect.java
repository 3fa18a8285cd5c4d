/*
 * Defines the one-shot effects that the pin code view model emits through eventLiveData.
 * PinCodeFragment.handleEvent turns them into dialogs, messages or the biometric prompt. All but
 * one are stateless singletons; ShowSetUpBiometricDialog carries the Cipher that the prompt works
 * with.
 */
package pincode;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewEvent;

public abstract class PinCodeEffect implements ViewEvent {
    public static final class ShowBiometricError extends PinCodeEffect {
        /**
         * Emitted when the prompt reports an error or when encryption fails; the fragment shows it
         * as the "biometric_error" dialog.
         */
        public static final ShowBiometricError INSTANCE  = new ShowBiometricError();

        /**
         * Any two instances are equal, which is what lets the fragment match effects by calling
         * equals against INSTANCE.
         */
        public boolean equals(Object other) {
            return this == other || other instanceof ShowBiometricError;
        }

        public int hashCode() {
            // A fixed value keeps hashCode consistent with this equals, which compares by type
            // only.
            return 1970739375;
        }

        public String toString() {
            return "ShowBiometricError";
        }
    }

    public static final class ShowPinCodeChangedMessage extends PinCodeEffect {
        /**
         * Emitted by completePinCodeFlow in change mode, just before the router goes back.
         */
        public static final ShowPinCodeChangedMessage INSTANCE  = new ShowPinCodeChangedMessage();

        public boolean equals(Object other) {
            return this == other || other instanceof ShowPinCodeChangedMessage;
        }

        public int hashCode() {
            return 1332567830;
        }

        public String toString() {
            return "ShowPinCodeChangedMessage";
        }
    }

    public static final class ShowPinCodeCreatedMessage extends PinCodeEffect {
        /**
         * Emitted by completePinCodeFlow when a code was created rather than changed.
         */
        public static final ShowPinCodeCreatedMessage INSTANCE  = new ShowPinCodeCreatedMessage();

        public boolean equals(Object other) {
            return this == other || other instanceof ShowPinCodeCreatedMessage;
        }

        public int hashCode() {
            return -1754275742;
        }

        public String toString() {
            return "ShowPinCodeCreatedMessage";
        }
    }

    public static final class ShowDefaultErrorDialog extends PinCodeEffect {
        /**
         * Emitted when the old-code check ends in an exception; the fragment shows it as the
         * "default_error" dialog.
         */
        public static final ShowDefaultErrorDialog INSTANCE  = new ShowDefaultErrorDialog();

        public boolean equals(Object other) {
            return this == other || other instanceof ShowDefaultErrorDialog;
        }

        public int hashCode() {
            return 132013422;
        }

        public String toString() {
            return "ShowDefaultErrorDialog";
        }
    }

    public static final class ShowSetUpBiometricDialog extends PinCodeEffect {
        /**
         * The fragment wraps this in a BiometricPrompt.CryptoObject for the authenticate call.
         */
        public final Cipher cipher;

        public ShowSetUpBiometricDialog(Cipher cipher) {
            this.cipher = cipher;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowSetUpBiometricDialog)) {
                return false;
            }
            ShowSetUpBiometricDialog showSetUpBiometricDialog = (ShowSetUpBiometricDialog) other;
            // Two effects are equal when Intrinsics.areEqual finds their ciphers equal, and that
            // check also accepts two nulls.
            return Intrinsics.areEqual(this.cipher, showSetUpBiometricDialog.cipher);
        }

        public int hashCode() {
            return this.cipher.hashCode();
        }

        public String toString() {
            return "ShowSetUpBiometricDialog(cipher=" + this.cipher + ")";
        }
    }
}
