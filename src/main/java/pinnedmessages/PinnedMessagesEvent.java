/*
 * User actions the sheet sends to PinnedMessagesViewModel.handleAction, one branch for each of the
 * five types. Events without data are singletons matched with equals. ItemClicked and
 * ItemCloseButtonClicked carry a message id and are matched by type.
 */
package pinnedmessages;

import J1.LongAppender;

import ui.base.UiEvent;

public interface PinnedMessagesEvent extends UiEvent {

    /**
     * The view model maps this to a Dismiss effect.
     */
    public final class DismissRequested implements PinnedMessagesEvent {
        public static final DismissRequested INSTANCE = new DismissRequested();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof DismissRequested;
        }

        public final int hashCode() {
            return 265202369;
        }

        public final String toString() {
            return "DismissRequested";
        }
    }

    /**
     * itemId becomes currentMessageId in the pager effect, so the pager opens on this message.
     */
    public final class ItemClicked implements PinnedMessagesEvent {
        public final long itemId;


        public ItemClicked(long itemId2) {
            this.itemId = itemId2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemClicked)) {
                return false;
            }
            return itemId == ((ItemClicked) obj).itemId;
        }

        public final int hashCode() {
            return Long.hashCode(itemId);
        }

        public final String toString() {
            return LongAppender.append(new StringBuilder("ItemClicked(itemId="), itemId, ")");
        }
    }

    /**
     * The view model launches a coroutine with this id to remove one pinned item.
     */
    public final class ItemCloseButtonClicked implements PinnedMessagesEvent {
        public final long itemId;


        public ItemCloseButtonClicked(long itemId2) {
            this.itemId = itemId2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemCloseButtonClicked)) {
                return false;
            }
            return itemId == ((ItemCloseButtonClicked) obj).itemId;
        }

        public final int hashCode() {
            return Long.hashCode(itemId);
        }

        public final String toString() {
            return LongAppender.append(new StringBuilder("ItemCloseButtonClicked(itemId="), itemId, ")");
        }
    }

    /**
     * Sent by the sheet right after it launches the pager. The view model replies with Dismiss.
     */
    public final class MessagesPagerBottomSheetShown implements PinnedMessagesEvent {
        public static final MessagesPagerBottomSheetShown INSTANCE = new MessagesPagerBottomSheetShown();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof MessagesPagerBottomSheetShown;
        }

        public final int hashCode() {
            return -1800467497;
        }

        public final String toString() {
            return "MessagesPagerBottomSheetShown";
        }
    }

    /**
     * Sent by UnpinAllClickListener. The view model handles it in a coroutine.
     */
    public final class UnpinAllButtonClicked implements PinnedMessagesEvent {
        public static final UnpinAllButtonClicked INSTANCE = new UnpinAllButtonClicked();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UnpinAllButtonClicked;
        }

        public final int hashCode() {
            return 1853769811;
        }

        public final String toString() {
            return "UnpinAllButtonClicked";
        }
    }
}
