/*
 * Defines the events the pin code screen sends to PinCodeViewModel.handleAction. These are keypad
 * presses, the back button, and the four biometric prompt outcomes reported by BiometricCallback.
 * Stateless events are singletons compared by type. KeyClicked and
 * BiometricAuthenticationSucceeded carry a payload and compare by that payload.
 */
package pincode;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;
import ui.base.UiEvent;

import net.calrarex.mail.presentation.view.NumericKeyBoardView;

public abstract class PinCodeViewEvent implements UiEvent {
    public static final class BackButtonClicked extends PinCodeViewEvent {
        /**
         * Makes the view model leave through its router without touching the entered code.
         */
        public static final BackButtonClicked INSTANCE  = new BackButtonClicked();

        public boolean equals(Object other) {
            return this == other || other instanceof BackButtonClicked;
        }

        public int hashCode() {
            return -416295612;
        }

        public String toString() {
            return "BackButtonClicked";
        }
    }

    public static final class KeyClicked extends PinCodeViewEvent {
        /**
         * The pressed key. The view model reads its ordinal to pick backspace or the unsupported
         * key, and reads its value to get a digit.
         */
        public final NumericKeyBoardView.KeyboardKey keyType;

        public KeyClicked(NumericKeyBoardView.KeyboardKey keyType) {
            this.keyType = keyType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof KeyClicked)) {
                return false;
            }
            KeyClicked keyClicked = (KeyClicked) other;
            // Compared by reference, so two events are equal only when they hold the same key
            // object.
            return this.keyType == keyClicked.keyType;
        }

        public int hashCode() {
            return this.keyType.hashCode();
        }

        public String toString() {
            return "KeyClicked(keyType=" + this.keyType + ")";
        }
    }

    public static final class BiometricAuthenticationError extends PinCodeViewEvent {
        /**
         * Sent for every biometric error code except the three treated as cancellation; the view
         * model answers with the biometric error dialog.
         */
        public static final BiometricAuthenticationError INSTANCE  = new BiometricAuthenticationError();

        public boolean equals(Object other) {
            return this == other || other instanceof BiometricAuthenticationError;
        }

        public int hashCode() {
            return -2012343678;
        }

        public String toString() {
            return "BiometricAuthenticationError";
        }
    }

    public static final class BiometricAuthenticationSucceeded extends PinCodeViewEvent {
        /**
         * Taken from the successful prompt's crypto object and passed to the encrypt interactor.
         */
        public final Cipher cipher;

        public BiometricAuthenticationSucceeded(Cipher cipher) {
            this.cipher = cipher;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BiometricAuthenticationSucceeded)) {
                return false;
            }
            BiometricAuthenticationSucceeded biometricAuthenticationSucceeded = (BiometricAuthenticationSucceeded) other;
            return Intrinsics.areEqual(this.cipher, biometricAuthenticationSucceeded.cipher);
        }

        public int hashCode() {
            return this.cipher.hashCode();
        }

        public String toString() {
            return "BiometricAuthenticationSucceeded(cipher=" + this.cipher + ")";
        }
    }

    public static final class BiometricAuthenticationCanceled extends PinCodeViewEvent {
        /**
         * Sent for error codes 5, 10 and 13. The view model shows loading and runs the reset
         * interactor.
         */
        public static final BiometricAuthenticationCanceled INSTANCE  = new BiometricAuthenticationCanceled();

        public boolean equals(Object other) {
            return this == other || other instanceof BiometricAuthenticationCanceled;
        }

        public int hashCode() {
            return -2096186913;
        }

        public String toString() {
            return "BiometricAuthenticationCanceled";
        }
    }

    public static final class BiometricAuthenticationFailed extends PinCodeViewEvent {
        /**
         * Sent for a rejected attempt; handleAction accepts it and does nothing.
         */
        public static final BiometricAuthenticationFailed INSTANCE  = new BiometricAuthenticationFailed();

        public boolean equals(Object other) {
            return this == other || other instanceof BiometricAuthenticationFailed;
        }

        public int hashCode() {
            return 2054513411;
        }

        public String toString() {
            return "BiometricAuthenticationFailed";
        }
    }
}
