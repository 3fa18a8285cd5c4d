/*
 * Defines the user events that the account switch screen sends to its view model, with one nested
 * final class per event. Two events carry the id of the account row that was tapped. Their equals
 * and hashCode depend only on that id, so two taps on the same row compare equal. The other four
 * events carry no data and are used through a shared INSTANCE, which the view model matches with
 * equals.
 */
package accountswitch;

import ui.base.UiEvent;

import app.strings.ToStringHelper;

public interface AccountSwitchAction extends UiEvent {

    /**
     * Sent when the action button inside an account row is tapped. The view model looks the id up
     * in its current account list and ignores ids it cannot find.
     */
    final class AccountItemActionButtonClicked implements AccountSwitchAction {
        public final long accountId;

        public AccountItemActionButtonClicked(long j) {
            this.accountId = j;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountItemActionButtonClicked)) {
                return false;
            }
            AccountItemActionButtonClicked other = (AccountItemActionButtonClicked) o;
            return accountId == other.accountId;
        }

        @Override
        public final int hashCode() {
            long id = accountId;
            // Folds the high 32 bits into the low 32 bits, as Long.hashCode does. For example, id
            // 5 gives 5, and id 4294967297 (high word 1, low word 1) gives 0.
            return (int) (id ^ id >>> 32);
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("AccountItemActionButtonClicked(accountId="), accountId, ")");
        }
    }

    /**
     * Sent when an account row itself is tapped. What the view model does next depends on that
     * account's status.
     */
    final class AccountItemClicked implements AccountSwitchAction {
        public final long accountId;

        public AccountItemClicked(long j) {
            this.accountId = j;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountItemClicked)) {
                return false;
            }
            AccountItemClicked other = (AccountItemClicked) o;
            return accountId == other.accountId;
        }

        @Override
        public final int hashCode() {
            long id = accountId;
            return (int) (id ^ id >>> 32);
        }

        @Override
        public final String toString() {
            return ToStringHelper.build(new StringBuilder("AccountItemClicked(accountId="), accountId, ")");
        }
    }

    final class BackClicked implements AccountSwitchAction {
        /**
         * Shared instance that the view model compares with equals. Because equals accepts any
         * BackClicked, a separately created one still matches.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BackClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals, which treats every instance as equal.
            return -410505117;
        }

        @Override
        public final String toString() {
            return "BackClicked";
        }
    }

    final class LoginButtonClicked implements AccountSwitchAction {
        /**
         * Sent by the login button. The view model answers by opening login with no prefilled user
         * name.
         */
        public static final LoginButtonClicked INSTANCE = new LoginButtonClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1918462761;
        }

        @Override
        public final String toString() {
            return "LoginButtonClicked";
        }
    }

    final class LogoutAllButtonClicked implements AccountSwitchAction {
        /**
         * Sent by the logout-all button through LogoutAllClickListener. The view model answers by
         * posting a confirmation prompt for all accounts.
         */
        public static final LogoutAllButtonClicked INSTANCE = new LogoutAllButtonClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LogoutAllButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -347718885;
        }

        @Override
        public final String toString() {
            return "LogoutAllButtonClicked";
        }
    }

    final class RegisterButtonClicked implements AccountSwitchAction {
        /**
         * Sent by the register button through ActionClickListener in mode 0.
         */
        public static final RegisterButtonClicked INSTANCE = new RegisterButtonClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1958004245;
        }

        @Override
        public final String toString() {
            return "RegisterButtonClicked";
        }
    }
}
