/*
 * Defines the events that UnlockFragment.handleEvent receives; it handles each subclass here and
 * throws NoWhenBranchMatchedException for any other. Most events ask the fragment to show a
 * dialog. RequestLockPendingData and SetUnlockedResult instead make the fragment reply with an
 * UnlockAction. Events without data are singletons matched by equals against INSTANCE, while
 * ShowBiometricDialog carries a cipher and is matched by instanceof.
 */
package app.unlock;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

public abstract class UnlockEvent implements ViewEvent {

    public static final class RequestLockPendingData extends UnlockEvent {

        /**
         * Answered with UnlockAction.LockPendingDataRetrieved, built from the parent callback's
         * pending data or, when no callback is found, from an empty LockPendingData.
         */
        public static final RequestLockPendingData INSTANCE = new RequestLockPendingData();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof RequestLockPendingData) ? false : true;
        }

        public final int hashCode() {
            // The constant hash matches equals, which treats all instances of the class as one
            // value.
            return 1666722032;
        }

        public final String toString() {
            return "RequestLockPendingData";
        }
    }

    public static final class SetUnlockedResult extends UnlockEvent {

        /**
         * Makes the fragment set an empty "unlock" fragment result and then send
         * UnlockAction.UnlockResultSet.
         */
        public static final SetUnlockedResult INSTANCE = new SetUnlockedResult();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof SetUnlockedResult) ? false : true;
        }

        public final int hashCode() {
            return -1657158535;
        }

        public final String toString() {
            return "SetUnlockedResult";
        }
    }

    public static final class ShowBiometricDialog extends UnlockEvent {

        /**
         * Wrapped in a BiometricPrompt.CryptoObject for authenticate; on success it comes back in
         * UnlockAction.BiometricAuthenticationSucceeded.
         */
        public final Cipher cipher;

        public ShowBiometricDialog(Cipher cipher) {
            this.cipher = cipher;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowBiometricDialog)) {
                return false;
            }
            ShowBiometricDialog showBiometricDialog = (ShowBiometricDialog) other;
            return Intrinsics.areEqual(this.cipher, showBiometricDialog.cipher);
        }

        public final int hashCode() {
            // Requires a non-null cipher, although equals compares null-safely.
            return this.cipher.hashCode();
        }

        public final String toString() {
            return "ShowBiometricDialog(cipher=" + this.cipher + ")";
        }
    }

    public static final class ShowBiometricErrorDialog extends UnlockEvent {

        /**
         * Shown under the tag "biometric_error"; each dialog event here has its own tag, so at
         * most one dialog per tag can be open at once.
         */
        public static final ShowBiometricErrorDialog INSTANCE = new ShowBiometricErrorDialog();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowBiometricErrorDialog) ? false : true;
        }

        public final int hashCode() {
            return -1471918658;
        }

        public final String toString() {
            return "ShowBiometricErrorDialog";
        }
    }

    public static final class ShowBiometricLockedDialog extends UnlockEvent {

        /**
         * Passes the same first text resource to bindTextRow as
         * ShowBiometricLockedPermanentlyDialog; only the second resource differs.
         */
        public static final ShowBiometricLockedDialog INSTANCE = new ShowBiometricLockedDialog();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowBiometricLockedDialog) ? false : true;
        }

        public final int hashCode() {
            return 1303641700;
        }

        public final String toString() {
            return "ShowBiometricLockedDialog";
        }
    }

    public static final class ShowBiometricLockedPermanentlyDialog extends UnlockEvent {

        /**
         * Shown under "biometric_locked_permanently", a tag separate from "biometric_locked", so
         * neither lockout dialog blocks the other from showing.
         */
        public static final ShowBiometricLockedPermanentlyDialog INSTANCE = new ShowBiometricLockedPermanentlyDialog();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowBiometricLockedPermanentlyDialog) ? false : true;
        }

        public final int hashCode() {
            return -263121593;
        }

        public final String toString() {
            return "ShowBiometricLockedPermanentlyDialog";
        }
    }

    public static final class ShowDefaultErrorDialog extends UnlockEvent {

        /**
         * Shown under "default_error" with the same "ok" button resource as the other dialogs.
         */
        public static final ShowDefaultErrorDialog INSTANCE = new ShowDefaultErrorDialog();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowDefaultErrorDialog) ? false : true;
        }

        public final int hashCode() {
            return 1978643989;
        }

        public final String toString() {
            return "ShowDefaultErrorDialog";
        }
    }

    public static final class ShowLastAttemptErrorDialog extends UnlockEvent {

        /**
         * Shown under "last_attempt_error", a tag separate from "default_error", so both dialogs
         * can be open together.
         */
        public static final ShowLastAttemptErrorDialog INSTANCE = new ShowLastAttemptErrorDialog();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof ShowLastAttemptErrorDialog) ? false : true;
        }

        public final int hashCode() {
            return 976321599;
        }

        public final String toString() {
            return "ShowLastAttemptErrorDialog";
        }
    }
}
