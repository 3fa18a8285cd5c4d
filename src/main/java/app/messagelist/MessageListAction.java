/*
 * Defines the events a message list screen raises, each an immutable value object extending
 * MessageListAction, which implements UiEvent. Events that carry data keep it in public final
 * fields set once by the constructor: item ids, positions, ranges and folder results. Events
 * without data expose a shared INSTANCE. Every subclass overrides equals, hashCode and toString,
 * so two events with matching fields compare equal and hash alike. This lets them be compared or
 * used as map keys by value. No subclass has a field that can be reassigned after construction.
 */
package app.messagelist;

import actionbar.ActionBarState;
import app.async.CancelData;
import app.attachment4.AttachmentExtendedId;
import kotlin.jvm.internal.Intrinsics;
import app.filetype.ActionState;
import app.filetype.MessageItem;
import app.gesture.GestureOption;
import kotlin.ranges.IntRange;
import ui.base.UiEvent;

/**
 * Base type for every event below; it adds no members of its own, so an event's meaning comes
 * entirely from its runtime subclass and that subclass's fields.
 */
public abstract class MessageListAction implements UiEvent {

    /**
     * Event carrying a list position and a key; both must match for two instances to be equal.
     */
    public static final class MessageListSubmitted extends MessageListAction {
        public final int previousPosition;
        public final AbstractMessageListPresenter.MessageIdKey messageListKey;

        public MessageListSubmitted(int previousPosition, AbstractMessageListPresenter.MessageIdKey messageListKey) {
            super();
            this.previousPosition = previousPosition;
            this.messageListKey = messageListKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof is false for null, so equals(null) returns false here and in every other
            // subclass without a separate null check.
            if (!(other instanceof MessageListSubmitted)) return false;
            MessageListSubmitted that = (MessageListSubmitted) other;
            // Intrinsics.areEqual is null-safe: it is true when both keys are null and otherwise
            // calls equals on this key, so a null key never throws here.
            return previousPosition == that.previousPosition &&
                    Intrinsics.areEqual(this.messageListKey, that.messageListKey);
        }

        @Override
        public int hashCode() {
            // Weights previousPosition by 31 and adds the key's hash; a null key adds 0, matching
            // equals, which treats two null keys as equal. Example: previousPosition 4 with a null
            // key hashes to 124.
            return previousPosition * 31 + (messageListKey == null ? 0 : messageListKey.hashCode());
        }

        @Override
        public String toString() {
            return "MessageListSubmitted(previousPosition=" + previousPosition + ", messageListKey=" + messageListKey + ')';
        }
    }

    /**
     * Event with no data: INSTANCE is the shared value, but the implicit constructor is public and
     * equals accepts any SelectAllButtonClicked, so separately created objects still compare
     * equal.
     */
    public static final class SelectAllButtonClicked extends MessageListAction {
        public static final SelectAllButtonClicked INSTANCE = new SelectAllButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectAllButtonClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals because every instance of this class
            // equals every other.
            return 2098605971;
        }

        @Override
        public String toString() {
            return "SelectAllButtonClicked";
        }
    }

    /**
     * Data-free event built the same way as SelectAllButtonClicked: any two instances are equal
     * and share the constant hash below.
     */
    public static final class BackClicked extends MessageListAction {
        public static final BackClicked INSTANCE = new BackClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BackClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1265082141;
        }

        @Override
        public String toString() {
            return "BackClicked";
        }
    }

    /**
     * Click on a list item. itemId and isSelected both count in equality, so clicking the same
     * item in its selected and unselected state gives two unequal events.
     */
    public static final class MessageItemClicked extends MessageListAction {
        public final long itemId;
        public final boolean isSelected;

        public MessageItemClicked(long itemId, boolean isSelected) {
            super();
            this.itemId = itemId;
            this.isSelected = isSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemClicked)) return false;
            MessageItemClicked that = (MessageItemClicked) other;
            return itemId == that.itemId &&
                    isSelected == that.isSelected;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit itemId into 32 bits by XORing its high and low halves, multiplies
            // by 31, then adds 1231 for true or 1237 for false, the same values Boolean.hashCode
            // uses. Example: itemId 5, selected, gives 5*31+1231 = 1386.
            return (int) (itemId ^ itemId >>> 32) * 31 + (isSelected ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "MessageItemClicked(itemId=" + itemId + ", isSelected=" + isSelected + ')';
        }
    }

    /**
     * Same fields and hashing as MessageItemClicked but a separate type; because equals checks
     * instanceof against its own class, a click and a long click on the same item never compare
     * equal.
     */
    public static final class MessageItemLongClicked extends MessageListAction {
        public final long itemId;
        public final boolean isSelected;

        public MessageItemLongClicked(long itemId, boolean isSelected) {
            super();
            this.itemId = itemId;
            this.isSelected = isSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemLongClicked)) return false;
            MessageItemLongClicked that = (MessageItemLongClicked) other;
            return itemId == that.itemId &&
                    isSelected == that.isSelected;
        }

        @Override
        public int hashCode() {
            return (int) (itemId ^ itemId >>> 32) * 31 + (isSelected ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "MessageItemLongClicked(itemId=" + itemId + ", isSelected=" + isSelected + ')';
        }
    }

    /**
     * Favorite-icon click carrying only the item id, so equality and hash depend on itemId alone.
     */
    public static final class MessageItemFavoriteIconClicked extends MessageListAction {
        public final long itemId;

        public MessageItemFavoriteIconClicked(long itemId) {
            super();
            this.itemId = itemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemFavoriteIconClicked)) return false;
            MessageItemFavoriteIconClicked that = (MessageItemFavoriteIconClicked) other;
            return itemId == that.itemId;
        }

        @Override
        public int hashCode() {
            // Folding the halves lets distinct ids share a hash. For itemId -1, the XOR gives
            // 0xFFFFFFFF00000000, which casts to 0, the same hash as itemId 0. equals still tells
            // them apart by the full long values.
            return (int) (itemId ^ itemId >>> 32);
        }

        @Override
        public String toString() {
            return "MessageItemFavoriteIconClicked(itemId=" + itemId + ')';
        }
    }

    /**
     * Checkbox click; like the other click events, the isSelected flag sent with the id takes part
     * in equality and hashing.
     */
    public static final class MessageItemCheckboxClicked extends MessageListAction {
        public final long itemId;
        public final boolean isSelected;

        public MessageItemCheckboxClicked(long itemId, boolean isSelected) {
            super();
            this.itemId = itemId;
            this.isSelected = isSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemCheckboxClicked)) return false;
            MessageItemCheckboxClicked that = (MessageItemCheckboxClicked) other;
            return itemId == that.itemId &&
                    isSelected == that.isSelected;
        }

        @Override
        public int hashCode() {
            return (int) (itemId ^ itemId >>> 32) * 31 + (isSelected ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "MessageItemCheckboxClicked(itemId=" + itemId + ", isSelected=" + isSelected + ')';
        }
    }

    /**
     * Click that names both an item and its thread; both longs must match for equality.
     */
    public static final class MessageItemThreadClicked extends MessageListAction {
        public final long itemId;
        public final long threadId;

        public MessageItemThreadClicked(long itemId, long threadId) {
            super();
            this.itemId = itemId;
            this.threadId = threadId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemThreadClicked)) return false;
            MessageItemThreadClicked that = (MessageItemThreadClicked) other;
            return itemId == that.itemId &&
                    threadId == that.threadId;
        }

        @Override
        public int hashCode() {
            // Example: itemId 1 and threadId 2 give 1*31+2 = 33. itemId 4294967296 also folds to
            // 1, so it gets the same hash when threadId matches, though equals keeps the two
            // distinct.
            return (int) (itemId ^ itemId >>> 32) * 31 + (int) (threadId ^ threadId >>> 32);
        }

        @Override
        public String toString() {
            return "MessageItemThreadClicked(itemId=" + itemId + ", threadId=" + threadId + ')';
        }
    }

    /**
     * Attachment click on an item; the attachment id is compared by value through
     * Intrinsics.areEqual, not by reference.
     */
    public static final class MessageItemAttachmentClicked extends MessageListAction {
        public final long itemId;
        public final AttachmentExtendedId attachmentExtendedId;

        public MessageItemAttachmentClicked(long itemId, AttachmentExtendedId attachmentExtendedId) {
            super();
            this.itemId = itemId;
            this.attachmentExtendedId = attachmentExtendedId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemAttachmentClicked)) return false;
            MessageItemAttachmentClicked that = (MessageItemAttachmentClicked) other;
            return itemId == that.itemId &&
                    Intrinsics.areEqual(this.attachmentExtendedId, that.attachmentExtendedId);
        }

        @Override
        public int hashCode() {
            // Adds the attachment's hash to the folded itemId times 31; the order of the two terms
            // does not change the sum.
            return attachmentExtendedId.hashCode() + (int) (itemId ^ itemId >>> 32) * 31;
        }

        @Override
        public String toString() {
            return "MessageItemAttachmentClicked(itemId=" + itemId + ", attachmentExtendedId=" + attachmentExtendedId + ')';
        }
    }

    /**
     * Data-free header event; equality and hashing follow the singleton pattern of
     * SelectAllButtonClicked.
     */
    public static final class HeaderSelectButtonClicked extends MessageListAction {
        public static final HeaderSelectButtonClicked INSTANCE = new HeaderSelectButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HeaderSelectButtonClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -86570935;
        }

        @Override
        public String toString() {
            return "HeaderSelectButtonClicked";
        }
    }

    /**
     * Data-free header event with its own constant hash; any two instances compare equal.
     */
    public static final class HeaderFilterButtonClicked extends MessageListAction {
        public static final HeaderFilterButtonClicked INSTANCE = new HeaderFilterButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HeaderFilterButtonClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1023485107;
        }

        @Override
        public String toString() {
            return "HeaderFilterButtonClicked";
        }
    }

    /**
     * Data-free event; the constant hash below is consistent because all instances are equal.
     */
    public static final class ComposeClicked extends MessageListAction {
        public static final ComposeClicked INSTANCE = new ComposeClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ComposeClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -501348552;
        }

        @Override
        public String toString() {
            return "ComposeClicked";
        }
    }

    /**
     * Close action on a draft entry, keyed by messageId. It is a separate type from
     * SelsaTiaDraftItemClicked, so the same id under the two types never compares equal.
     */
    public static final class SelsaTiaDraftItemCloseClicked extends MessageListAction {
        public final long messageId;

        public SelsaTiaDraftItemCloseClicked(long messageId) {
            super();
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelsaTiaDraftItemCloseClicked)) return false;
            SelsaTiaDraftItemCloseClicked that = (SelsaTiaDraftItemCloseClicked) other;
            return messageId == that.messageId;
        }

        @Override
        public int hashCode() {
            // Same half-folding of the long id as the item events, so messageId -1 and 0 both hash
            // to 0.
            return (int) (messageId ^ messageId >>> 32);
        }

        @Override
        public String toString() {
            return "SelsaTiaDraftItemCloseClicked(messageId=" + messageId + ')';
        }
    }

    /**
     * Open action on a draft entry, keyed by messageId; equality uses only that id.
     */
    public static final class SelsaTiaDraftItemClicked extends MessageListAction {
        public final long messageId;

        public SelsaTiaDraftItemClicked(long messageId) {
            super();
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelsaTiaDraftItemClicked)) return false;
            SelsaTiaDraftItemClicked that = (SelsaTiaDraftItemClicked) other;
            return messageId == that.messageId;
        }

        @Override
        public int hashCode() {
            return (int) (messageId ^ messageId >>> 32);
        }

        @Override
        public String toString() {
            return "SelsaTiaDraftItemClicked(messageId=" + messageId + ')';
        }
    }

    /**
     * Data-free event following the same singleton pattern, with its own constant hash.
     */
    public static final class SelsaTiaButtonClicked extends MessageListAction {
        public static final SelsaTiaButtonClicked INSTANCE = new SelsaTiaButtonClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelsaTiaButtonClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1420826087;
        }

        @Override
        public String toString() {
            return "SelsaTiaButtonClicked";
        }
    }

    /**
     * Navigation-button click tagged with the action bar mode current at the time.
     */
    public static final class ActionBarNavigationButtonClicked extends MessageListAction {
        public final ActionBarState actionBarMode;

        public ActionBarNavigationButtonClicked(ActionBarState actionBarMode) {
            super();
            this.actionBarMode = actionBarMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionBarNavigationButtonClicked)) return false;
            ActionBarNavigationButtonClicked that = (ActionBarNavigationButtonClicked) other;
            // A null actionBarMode is allowed here and in hashCode: two null modes are equal and
            // hash to 0.
            return Intrinsics.areEqual(this.actionBarMode, that.actionBarMode);
        }

        @Override
        public int hashCode() {
            return actionBarMode == null ? 0 : actionBarMode.hashCode();
        }

        @Override
        public String toString() {
            return "ActionBarNavigationButtonClicked(actionBarMode=" + actionBarMode + ')';
        }
    }

    /**
     * Menu click identified by a String id, compared by value with equals rather than by
     * reference.
     */
    public static final class MenuItemClicked extends MessageListAction {
        public final String itemId;

        public MenuItemClicked(String itemId) {
            super();
            this.itemId = itemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MenuItemClicked)) return false;
            MenuItemClicked that = (MenuItemClicked) other;
            return Intrinsics.areEqual(this.itemId, that.itemId);
        }

        @Override
        public int hashCode() {
            return itemId.hashCode();
        }

        @Override
        public String toString() {
            return "MenuItemClicked(itemId=" + itemId + ')';
        }
    }

    /**
     * Swipe on a list row, carrying the chosen gesture option, the row's MessageItem and its
     * position.
     */
    public static final class MessageItemSwipeGesture extends MessageListAction {
        public final GestureOption gestureOption;
        public final MessageItem item;
        public final int position;

        public MessageItemSwipeGesture(GestureOption gestureOption, MessageItem item, int position) {
            super();
            this.gestureOption = gestureOption;
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessageItemSwipeGesture)) return false;
            MessageItemSwipeGesture that = (MessageItemSwipeGesture) other;
            // gestureOption is compared with ==, by reference, while item goes through value
            // equality and position is compared as a number.
            return gestureOption == that.gestureOption &&
                    Intrinsics.areEqual(this.item, that.item) &&
                    position == that.position;
        }

        @Override
        public int hashCode() {
            // Expands to gestureOption's hash times 961, plus item's hash times 31, plus position.
            // Example: hashes 1 and 2 with position 3 give (2+31)*31+3 = 1026.
            return (item.hashCode() + gestureOption.hashCode() * 31) * 31 + position;
        }

        @Override
        public String toString() {
            return "ItemSwipeGesture(gestureOption=" + gestureOption + ", item=" + item + ", position=" + position + ')';
        }
    }

    /**
     * Result of a folder choice: destination id and name, how many entries were affected, and
     * cancelData; all four fields count in equality.
     */
    public static final class FolderSelectResultReceived extends MessageListAction {
        public final long folderId;
        public final String folderName;
        public final int affectedCount;
        public final CancelData cancelData;

        public FolderSelectResultReceived(long folderId, String folderName, int affectedCount, CancelData cancelData) {
            super();
            this.folderId = folderId;
            this.folderName = folderName;
            this.affectedCount = affectedCount;
            this.cancelData = cancelData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FolderSelectResultReceived)) return false;
            FolderSelectResultReceived that = (FolderSelectResultReceived) other;
            return folderId == that.folderId &&
                    Intrinsics.areEqual(this.folderName, that.folderName) &&
                    affectedCount == that.affectedCount &&
                    Intrinsics.areEqual(this.cancelData, that.cancelData);
        }

        @Override
        public int hashCode() {
            // Folds the fields in turn, multiplying the running total by 31 before adding the
            // next: folderId, then folderName, then affectedCount. int overflow wraps silently,
            // which only changes the hash value.
            int result = (((int) (folderId ^ folderId >>> 32) * 31 + folderName.hashCode()) * 31 + affectedCount) * 31;
            // A null cancelData adds 0, matching equals, which treats two null cancelData values
            // as equal.
            return result + (cancelData == null ? 0 : cancelData.hashCode());
        }

        @Override
        public String toString() {
            return "FolderSelectResultReceived(folderId=" + folderId + ", folderName=" + folderName + ", affectedCount=" + affectedCount + ", cancelData=" + cancelData + ')';
        }
    }

    /**
     * Data-free event; any two instances are equal and share the constant hash below.
     */
    public static final class FilterMenuClosed extends MessageListAction {
        public static final FilterMenuClosed INSTANCE = new FilterMenuClosed();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FilterMenuClosed)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 819754374;
        }

        @Override
        public String toString() {
            return "FilterMenuClosed";
        }
    }

    /**
     * Wraps a single ActionState; the event adds nothing beyond equality, hashing and printing
     * based on that value.
     */
    public static final class ModificationCancel extends MessageListAction {
        public final ActionState modificationCancelEvent;

        public ModificationCancel(ActionState modificationCancelEvent) {
            super();
            this.modificationCancelEvent = modificationCancelEvent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ModificationCancel)) return false;
            ModificationCancel that = (ModificationCancel) other;
            // ActionState is compared by value, so two actions holding distinct ActionState
            // objects with matching contents are equal. hashCode delegates to ActionState, so it
            // stays consistent with this.
            return Intrinsics.areEqual(this.modificationCancelEvent, that.modificationCancelEvent);
        }

        @Override
        public int hashCode() {
            return modificationCancelEvent.hashCode();
        }

        @Override
        public String toString() {
            return "ModificationCancel(modificationCancelEvent=" + modificationCancelEvent + ')';
        }
    }

    public static final class MessagesSeen extends MessageListAction {
        public final IntRange messageSeenRange;

        public MessagesSeen(IntRange messageSeenRange) {
            super();
            this.messageSeenRange = messageSeenRange;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MessagesSeen)) return false;
            MessagesSeen that = (MessagesSeen) other;
            // Equality follows IntRange's own equals, where ranges match when first and last match
            // and all empty ranges are equal. So MessagesSeen(5..2) equals MessagesSeen(9..1).
            return Intrinsics.areEqual(this.messageSeenRange, that.messageSeenRange);
        }

        @Override
        public int hashCode() {
            // IntRange.hashCode returns -1 for every empty range and 31*first+last otherwise,
            // which stays consistent with that equality.
            return messageSeenRange.hashCode();
        }

        @Override
        public String toString() {
            return "MessagesSeen(messageSeenRange=" + messageSeenRange + ')';
        }
    }

    /**
     * Scroll report holding a position and a vertical delta; both ints must match for equality.
     */
    public static final class Scroll extends MessageListAction {
        public final int scrollPosition;
        public final int deltaY;

        public Scroll(int scrollPosition, int deltaY) {
            super();
            this.scrollPosition = scrollPosition;
            this.deltaY = deltaY;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Scroll)) return false;
            Scroll that = (Scroll) other;
            return scrollPosition == that.scrollPosition &&
                    deltaY == that.deltaY;
        }

        @Override
        public int hashCode() {
            // Example: scrollPosition 10 and deltaY -4 give 306. Pairs (0,31) and (1,0) both hash
            // to 31, but equals still separates them.
            return scrollPosition * 31 + deltaY;
        }

        @Override
        public String toString() {
            return "Scroll(scrollPosition=" + scrollPosition + ", deltaY=" + deltaY + ')';
        }
    }

    /**
     * Data-free event following the singleton pattern; all instances are equal and hash to the
     * constant below.
     */
    public static final class ScrolledToLastMessage extends MessageListAction {
        public static final ScrolledToLastMessage INSTANCE = new ScrolledToLastMessage();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ScrolledToLastMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1281413095;
        }

        @Override
        public String toString() {
            return "ScrolledToLastMessage";
        }
    }
}
