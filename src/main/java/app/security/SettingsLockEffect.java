/*
 * One-shot effects that the settings lock view model emits and SettingsLockFragment.handleEvent
 * acts on: two error dialogs and the biometric set-up prompt. The dialog effects are stateless
 * singletons, while the prompt effect carries the cipher the prompt must unlock.
 */
package app.security;

import javax.crypto.Cipher;

import ui.base.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsLockEffect implements ViewEvent {

    public static final class ShowBiometricError extends SettingsLockEffect {
        public static final ShowBiometricError INSTANCE = new ShowBiometricError();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowBiometricError)) {
                return false;
            }
            // Any instance of this class equals any other, so a freshly built one still matches
            // INSTANCE.
            return true;
        }

        public int hashCode() {
            // Fixed value, consistent with equals treating every instance as equal.
            return -417561723;
        }

        public String toString() {
            return "ShowBiometricError";
        }
    }

    public static final class ShowDefaultErrorDialog extends SettingsLockEffect {
        public static final ShowDefaultErrorDialog INSTANCE = new ShowDefaultErrorDialog();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDefaultErrorDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 8809796;
        }

        public String toString() {
            return "ShowDefaultErrorDialog";
        }
    }

    public static final class ShowSetUpBiometricDialog extends SettingsLockEffect {
        /**
         * Handed to the prompt inside a CryptoObject; after a successful scan the same cipher
         * comes back in BiometricAuthenticationSucceeded.
         */
        public final Cipher cipher;

        public ShowSetUpBiometricDialog(Cipher cipher) {
            this.cipher = cipher;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSetUpBiometricDialog)) {
                return false;
            }
            return Intrinsics.areEqual(this.cipher, ((ShowSetUpBiometricDialog) obj).cipher);
        }

        public int hashCode() {
            // Dereferences cipher, so the cipher must be non-null even though equals handles null
            // through Intrinsics.areEqual.
            return this.cipher.hashCode();
        }

        public String toString() {
            return "ShowSetUpBiometricDialog(cipher=" + this.cipher + ")";
        }
    }
}
