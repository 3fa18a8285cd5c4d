/*
 * One-off commands the view model posts to the sheet. Dismiss closes the sheet, and
 * ShowMessagesPagerBottomSheet opens the message pager. Both have value equality, so two effects
 * with the same data compare equal.
 */
package pinnedmessages;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.messages.MessageOrigin;

import ui.base.ViewEvent;

public interface PinnedMessagesEffect extends ViewEvent {

    /**
     * Singleton with no data, so equality is by type alone and the hash is a constant.
     */
    public final class Dismiss implements PinnedMessagesEffect {
        public static final Dismiss INSTANCE = new Dismiss();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Dismiss;
        }

        public final int hashCode() {
            return 215092027;
        }

        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Carries the arguments for WelmeTiaBottomSheetFragment.Launcher.show; origin and
     * filter option are fixed.
     */
    public final class ShowMessagesPagerBottomSheet implements PinnedMessagesEffect {
        public final long accountId;
        public final ItemFilter.MessageIds condition;
        public final long currentMessageId;


        public ShowMessagesPagerBottomSheet(long accountId2, ItemFilter.MessageIds condition, long currentMessageId) {
            this.accountId = accountId2;
            this.condition = condition;
            this.currentMessageId = currentMessageId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowMessagesPagerBottomSheet)) {
                return false;
            }
            ShowMessagesPagerBottomSheet showMessagesPagerBottomSheet = (ShowMessagesPagerBottomSheet) obj;
            // Compares only the three stored fields. The fixed origin and filter option are the
            // same for every instance, so leaving them out keeps equals consistent with hashCode.
            if (accountId == showMessagesPagerBottomSheet.accountId && condition.equals(showMessagesPagerBottomSheet.condition) && currentMessageId == showMessagesPagerBottomSheet.currentMessageId) {
                return true;
            }
            return false;
        }

        // Origin and filter option are fixed, so they enter the hash as constants
        public final int hashCode() {
            // Folds the fields in the order toString lists them, each step multiplying by 31. The
            // null savedStateBundle and null limit add 0, and 1237 is Boolean.hashCode(false) for
            // awaitForMessages. Enum hash codes are identity-based, so this value can differ
            // between process runs. Each long is folded as (int)(v ^ v >>> 32), the same as
            // Long.hashCode; for example, accountId 5 contributes 5.
            int originHash = MessageOrigin.PINNED_MESSAGES_SCREEN.hashCode() * 31;
            long account = accountId;
            int conditionHash = (condition.hashCode() + (originHash + (int) (account ^ account >>> 32)) * 31) * 31;
            int filterHash = (MessageFilterOption.ALL.hashCode() + conditionHash) * 31;
            long current = currentMessageId;
            return ((filterHash + (int) (current ^ current >>> 32)) * 31 + 1237) * 31;
        }

        public final String toString() {
            return J1.LongAppender.append(new StringBuilder("ShowMessagesPagerBottomSheet(savedStateBundle=null, origin=")
                    .append(MessageOrigin.PINNED_MESSAGES_SCREEN).append(", accountId=").append(accountId).append(", condition=")
                    .append(condition).append(", filterOption=").append(MessageFilterOption.ALL).append(", currentMessageId="), currentMessageId,
                    ", awaitForMessages=false, limit=null)");
        }
    }
}
