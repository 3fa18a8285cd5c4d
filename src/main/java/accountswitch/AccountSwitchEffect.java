/*
 * Defines the one-off commands that the view model posts and the fragment carries out: a logout
 * confirmation, an option dialog for a locked account, and a general error message. The first two
 * are value classes whose equals compares every field. ShowGeneralError has no data and is matched
 * against its shared instance.
 */
package accountswitch;

import ui.base.ViewEvent;

import android.os.Bundle;

import app.format2.FormattedText;
import hashing.HashCombiner;
import hashing.ListHashCombiner;
import app.logout.LogoutTarget;
import app.filetype.OptionItem;

import java.util.List;

public interface AccountSwitchEffect extends ViewEvent {

    final class ShowAccountLogoutDialog implements AccountSwitchEffect {
        /**
         * Holds either a single-account scope or an all-accounts scope, as chosen in the view
         * model's onAction.
         */
        public final LogoutTarget.PromptTarget accountLogoutDialogType;

        public ShowAccountLogoutDialog(LogoutTarget.PromptTarget promptTarget) {
            this.accountLogoutDialogType = promptTarget;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowAccountLogoutDialog) {
                    ShowAccountLogoutDialog other = (ShowAccountLogoutDialog) obj;
                    if (this.accountLogoutDialogType.equals(other.accountLogoutDialogType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes only the target's scope, while equals compares the whole target.
            return this.accountLogoutDialogType.scope.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowAccountLogoutDialog(accountLogoutDialogType=" + this.accountLogoutDialogType + ")";
        }
    }

    final class ShowDetachedAccountOptionDialog implements AccountSwitchEffect {
        public final FormattedText.PlainText headerText;
        public final List<OptionItem> optionList;
        /**
         * Holds key_id and key_email of the locked account. The fragment passes this bundle to the
         * option dialog as callback data, and onOptionSelected expects the same two keys in the
         * bundle it receives.
         */
        public final Bundle accountData;

        public ShowDetachedAccountOptionDialog(FormattedText.PlainText plainText, List list, Bundle bundle) {
            this.headerText = plainText;
            this.optionList = list;
            this.accountData = bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowDetachedAccountOptionDialog) {
                    ShowDetachedAccountOptionDialog other = (ShowDetachedAccountOptionDialog) obj;
                    if (this.headerText.equals(other.headerText) && this.optionList.equals(other.optionList)
                            && this.accountData.equals(other.accountData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains the hash in three steps: a fixed seed combined with the header text, then
            // that result combined with the option list, then the bundle's hash added on top.
            int headerHash = HashCombiner.combine(-1017514164, this.headerText.text, 31);
            int listHash = ListHashCombiner.combine(this.optionList, headerHash, 31);
            return this.accountData.hashCode() + listHash;
        }

        @Override
        public final String toString() {
            // The dialogId in this text is fixed and equals the tag the fragment uses when it
            // shows this dialog.
            return "ShowDetachedAccountOptionDialog(dialogId=detached_account_option, headerText=" + this.headerText
                    + ", optionList=" + this.optionList + ", accountData=" + this.accountData + ")";
        }
    }

    final class ShowGeneralError implements AccountSwitchEffect {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();
        /**
         * A second name for the same object, so both references are identical.
         */
        public static final ShowGeneralError instance = INSTANCE;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowGeneralError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -90267636;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }
}
