/*
 * Defines the actions the unlock screen passes to sendAction, each as a nested subclass of
 * UnlockAction. Actions without data are singletons reached through INSTANCE, and because equals
 * accepts any instance of the same class, an extra instance still compares equal to INSTANCE.
 * Actions with data compare their single field and build hashCode and toString from it.
 * BiometricCallback creates the five biometric actions, and UnlockFragment creates
 * LockPendingDataRetrieved and UnlockResultSet.
 */
package app.unlock;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.presentation.view.NumericKeyBoardView;

import app.navigation.LockPendingData;
import ui.base.UiEvent;

public abstract class UnlockAction implements UiEvent {

    public static final class BiometricAuthenticationError extends UnlockAction {

        /**
         * Sent by BiometricCallback for any error code it neither ignores nor maps to a lockout.
         */
        public static final BiometricAuthenticationError INSTANCE = new BiometricAuthenticationError();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof BiometricAuthenticationError) ? false : true;
        }

        public final int hashCode() {
            // The fixed hash stays consistent with equals because every instance of this class is
            // equal; the other singletons below follow the same pattern with their own constants.
            return -2144468997;
        }

        public final String toString() {
            return "BiometricAuthenticationError";
        }
    }

    public static final class BiometricAuthenticationFailed extends UnlockAction {

        /**
         * Sent from BiometricCallback.onAuthenticationFailed, which carries no data, so one shared
         * instance is enough.
         */
        public static final BiometricAuthenticationFailed INSTANCE = new BiometricAuthenticationFailed();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof BiometricAuthenticationFailed) ? false : true;
        }

        public final int hashCode() {
            return -2041371478;
        }

        public final String toString() {
            return "BiometricAuthenticationFailed";
        }
    }

    public static final class BiometricAuthenticationLocked extends UnlockAction {

        /**
         * Sent for error code 7; BiometricAuthenticationLockedPermanently is sent for code 9.
         */
        public static final BiometricAuthenticationLocked INSTANCE = new BiometricAuthenticationLocked();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof BiometricAuthenticationLocked) ? false : true;
        }

        public final int hashCode() {
            return -1856846985;
        }

        public final String toString() {
            return "BiometricAuthenticationLocked";
        }
    }

    public static final class BiometricAuthenticationLockedPermanently extends UnlockAction {

        public static final BiometricAuthenticationLockedPermanently INSTANCE = new BiometricAuthenticationLockedPermanently();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof BiometricAuthenticationLockedPermanently) ? false : true;
        }

        public final int hashCode() {
            return -1569140028;
        }

        public final String toString() {
            return "BiometricAuthenticationLockedPermanently";
        }
    }

    public static final class BiometricAuthenticationSucceeded extends UnlockAction {

        /**
         * The cipher from the CryptoObject of the successful prompt result; it is never null when
         * BiometricCallback builds the action, because it checks the cipher first.
         */
        public final Cipher cipher;

        public BiometricAuthenticationSucceeded(Cipher cipher) {
            this.cipher = cipher;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BiometricAuthenticationSucceeded)) {
                return false;
            }
            BiometricAuthenticationSucceeded biometricAuthenticationSucceeded = (BiometricAuthenticationSucceeded) other;
            // Null-safe comparison: two actions match when their ciphers are equal by
            // Cipher.equals.
            return Intrinsics.areEqual(this.cipher, biometricAuthenticationSucceeded.cipher);
        }

        public final int hashCode() {
            // Requires a non-null cipher; hashing an action built with null throws
            // NullPointerException.
            return this.cipher.hashCode();
        }

        public final String toString() {
            return "BiometricAuthenticationSucceeded(cipher=" + this.cipher + ")";
        }
    }

    public static final class KeyClickedAction extends UnlockAction {

        public final NumericKeyBoardView.KeyboardKey keyType;

        public KeyClickedAction(NumericKeyBoardView.KeyboardKey keyType) {
            this.keyType = keyType;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // keyType is compared with ==, so two actions are equal only when they hold the same
            // key object.
            return !(other instanceof KeyClickedAction) ? false : this.keyType == ((KeyClickedAction) other).keyType;
        }

        public final int hashCode() {
            // Requires a non-null keyType, like the data and cipher hashes in the sibling classes.
            return this.keyType.hashCode();
        }

        public final String toString() {
            return "KeyClickedAction(keyType=" + this.keyType + ")";
        }
    }

    public static final class LockPendingDataRetrieved extends UnlockAction {

        /**
         * Pending data from the parent callback, or an empty LockPendingData that UnlockFragment
         * builds when no callback is found.
         */
        public final LockPendingData data;

        public LockPendingDataRetrieved(LockPendingData data) {
            this.data = data;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LockPendingDataRetrieved)) {
                return false;
            }
            LockPendingDataRetrieved lockPendingDataRetrieved = (LockPendingDataRetrieved) other;
            // Null-safe comparison that delegates to LockPendingData.equals.
            return Intrinsics.areEqual(this.data, lockPendingDataRetrieved.data);
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final String toString() {
            return "LockPendingDataRetrieved(data=" + this.data + ")";
        }
    }

    public static final class UnlockResultSet extends UnlockAction {

        /**
         * Sent by UnlockFragment right after it publishes the "unlock" fragment result, so when
         * this action arrives that result is already set.
         */
        public static final UnlockResultSet INSTANCE = new UnlockResultSet();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof UnlockResultSet) ? false : true;
        }

        public final int hashCode() {
            return -519803426;
        }

        public final String toString() {
            return "UnlockResultSet";
        }
    }
}
