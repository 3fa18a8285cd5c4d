/*
 * User and biometric events that SettingsLockViewModel.handleEvent turns into state changes,
 * background operations, navigation or effects. The back button event comes from ActionRunner kind
 * 0, and the three biometric events come from BiometricCallback. ItemClicked carries the id of a
 * tapped settings row. Stateless events are singletons matched by type, while the two that carry
 * data compare by that data.
 */
package app.security;

import javax.crypto.Cipher;

import helpers.ToStringHelper;

import ui.base.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsLockEvent implements UiEvent {

    /**
     * The view model answers this by popping the router.
     */
    public static final class BackButtonClicked extends SettingsLockEvent {
        public static final BackButtonClicked INSTANCE = new BackButtonClicked();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackButtonClicked)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1490370586;
        }

        public String toString() {
            return "BackButtonClicked";
        }
    }

    /**
     * Sent for prompt error codes that BiometricCallback does not filter out; the view model
     * answers with ShowBiometricError.
     */
    public static final class BiometricAuthenticationError extends SettingsLockEvent {
        public static final BiometricAuthenticationError INSTANCE = new BiometricAuthenticationError();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricAuthenticationError)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 172140012;
        }

        public String toString() {
            return "BiometricAuthenticationError";
        }
    }

    /**
     * Sent on a failed attempt; the view model accepts it and does nothing.
     */
    public static final class BiometricAuthenticationFailed extends SettingsLockEvent {
        public static final BiometricAuthenticationFailed INSTANCE = new BiometricAuthenticationFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricAuthenticationFailed)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1054031065;
        }

        public String toString() {
            return "BiometricAuthenticationFailed";
        }
    }

    /**
     * Carries the cipher the prompt unlocked; the view model uses it to encrypt the PIN code on
     * the compute dispatcher.
     */
    public static final class BiometricAuthenticationSucceeded extends SettingsLockEvent {
        public final Cipher cipher;

        public BiometricAuthenticationSucceeded(Cipher cipher) {
            this.cipher = cipher;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricAuthenticationSucceeded)) {
                return false;
            }
            return Intrinsics.areEqual(this.cipher, ((BiometricAuthenticationSucceeded) obj).cipher);
        }

        public int hashCode() {
            // Like ShowSetUpBiometricDialog, this requires a non-null cipher.
            return this.cipher.hashCode();
        }

        public String toString() {
            return "BiometricAuthenticationSucceeded(cipher=" + this.cipher + ")";
        }
    }

    /**
     * The view model acts on ids 1, 2, 3, 5 and 6 to 9; any other id is silently ignored.
     */
    public static final class ItemClicked extends SettingsLockEvent {
        public final long itemId;

        public ItemClicked(long itemId) {
            this.itemId = itemId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemClicked)) {
                return false;
            }
            // Two clicks on the same row are equal events, since only the id is compared.
            return this.itemId == ((ItemClicked) obj).itemId;
        }

        public int hashCode() {
            return Long.hashCode(this.itemId);
        }

        public String toString() {
            return ToStringHelper.finish(new StringBuilder("ItemClicked(itemId="), this.itemId, ")");
        }
    }
}
