/*
 * Immutable view state for the messages pager screen, with two nested value types. PagerElement
 * names one message by account and index, and BottomBarState holds the show and enable flags for
 * the bottom bar buttons. Each constructor also copies its arguments into a second set of fields
 * with other names, holding the same references and values. equals, hashCode and toString read
 * only the first set, so the aliases can never make two states differ. copy builds a new state
 * from an old one, using a bit mask to choose which old values survive.
 */
package app.messages;

import app.format2.FormattedText;
import app.format2.ItemIcon;
import hashing.ListHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.mail.MessageIndex;
import app.text.StringJoiner;
import app.ui.options.OptionItem;
import ui.base.ViewState;

import java.util.List;

public final class MessagesPagerViewState implements ViewState {
    public final ItemIcon.ResourceIcon navigationIcon;
    public final FormattedText title;
    public final List<OptionItem> actionMenuItems;
    public final int visibleActionMenuItemCount;
    public final boolean isStrictVisibleActionMenuItemCount;
    /**
     * Declared as Object, but the constructor only ever stores the List of PagerElement it
     * receives, and copy casts it back to List.
     */
    public final Object elements;
    public final boolean isTimeoutShown;
    public final BottomBarState bottomBarState;
    public final boolean isLoadingShown;
    /**
     * This field and the six after it are assigned only in the constructor. Each mirrors a primary
     * field: menuItems, forceVisibleIds, selectedItemId, pages, isContentVisible, bottomBar and
     * isLoading hold the action menu items, visible count, strict flag, elements, timeout flag,
     * bottom bar and loading flag.
     */
    public final List<OptionItem> menuItems;
    public final int forceVisibleIds;
    public final boolean selectedItemId;
    public final Object pages;
    public final boolean isContentVisible;
    public final BottomBarState bottomBar;
    public final boolean isLoading;

    /**
     * The title comes first and the icon second, the reverse of the field order. Arguments are
     * stored unchecked, but equals and hashCode dereference navigationIcon and elements directly,
     * so both are expected non-null.
     */
    public MessagesPagerViewState(FormattedText formattedText, ItemIcon.ResourceIcon resourceIcon, List<OptionItem> actionMenuItems, int visibleActionMenuItemCount, boolean isStrictVisibleActionMenuItemCount, List<PagerElement> elements, boolean isTimeoutShown, BottomBarState bottomBarState, boolean isLoadingShown) {
        this.title = formattedText;
        this.navigationIcon = resourceIcon;
        this.actionMenuItems = actionMenuItems;
        this.visibleActionMenuItemCount = visibleActionMenuItemCount;
        this.isStrictVisibleActionMenuItemCount = isStrictVisibleActionMenuItemCount;
        this.elements = elements;
        this.isTimeoutShown = isTimeoutShown;
        this.bottomBarState = bottomBarState;
        this.isLoadingShown = isLoadingShown;
        // The fragment reads the same values under the names below.
        this.menuItems = actionMenuItems;
        this.forceVisibleIds = visibleActionMenuItemCount;
        this.selectedItemId = isStrictVisibleActionMenuItemCount;
        this.pages = elements;
        this.isContentVisible = isTimeoutShown;
        this.bottomBar = bottomBarState;
        this.isLoading = isLoadingShown;
    }

    /**
     * Copies the state. Bits in {@code mask} keep the old title (1), action menu items (4), visible count (8),
     * strict flag (0x10), timeout flag (0x40, otherwise true), bottom bar (0x80) and loading flag (0x100).
     * Navigation icon and elements are always kept.
     */
    public static MessagesPagerViewState copy(MessagesPagerViewState state, FormattedText title, List actionMenuItems, int visibleActionMenuItemCount, boolean isStrictVisibleActionMenuItemCount, BottomBarState bottomBarState, boolean isLoadingShown, int mask) {
        // Example: mask 227 is 0xE3, with bits 1, 2, 0x20, 0x40 and 0x80 set. The title, timeout
        // flag and bottom bar are kept, while the menu items, visible count, strict flag and
        // loading flag come from the arguments. Bits 2 and 0x20 are not read by any line.
        FormattedText newTitle = (mask & 1) != 0 ? state.title : title;
        ItemIcon.ResourceIcon newNavigationIcon = state.navigationIcon;
        List newActionMenuItems = (mask & 4) != 0 ? state.actionMenuItems : actionMenuItems;
        int newVisibleCount = (mask & 8) != 0 ? state.visibleActionMenuItemCount : visibleActionMenuItemCount;
        boolean newIsStrict = (mask & 0x10) != 0 ? state.isStrictVisibleActionMenuItemCount : isStrictVisibleActionMenuItemCount;
        Object newElements = state.elements;
        boolean newIsTimeoutShown = (mask & 0x40) != 0 ? state.isTimeoutShown : true;
        BottomBarState newBottomBarState = (mask & 0x80) != 0 ? state.bottomBarState : bottomBarState;
        boolean newIsLoadingShown = (mask & 0x100) != 0 ? state.isLoadingShown : isLoadingShown;
        // The List cast relies on the constructor having stored a List in elements.
        return new MessagesPagerViewState(newTitle, newNavigationIcon, newActionMenuItems, newVisibleCount, newIsStrict, (List) newElements, newIsTimeoutShown, newBottomBarState, newIsLoadingShown);
    }

    public boolean equals(Object obj) {
        // The same reference skips every field check and returns true.
        if (this != obj) {
            if (!(obj instanceof MessagesPagerViewState)) return false;
            MessagesPagerViewState messagesPagerViewState = (MessagesPagerViewState) obj;
            // title, action menu items and bottom bar go through the null-tolerant areEqual.
            // navigationIcon and elements are called directly.
            if (!Intrinsics.areEqual(this.title, messagesPagerViewState.title)
                    || !this.navigationIcon.equals(messagesPagerViewState.navigationIcon)
                    || !Intrinsics.areEqual(this.actionMenuItems, messagesPagerViewState.actionMenuItems)
                    || this.visibleActionMenuItemCount != messagesPagerViewState.visibleActionMenuItemCount
                    || this.isStrictVisibleActionMenuItemCount != messagesPagerViewState.isStrictVisibleActionMenuItemCount
                    || !this.elements.equals(messagesPagerViewState.elements)
                    || this.isTimeoutShown != messagesPagerViewState.isTimeoutShown
                    || !Intrinsics.areEqual(this.bottomBarState, messagesPagerViewState.bottomBarState)
                    || this.isLoadingShown != messagesPagerViewState.isLoadingShown) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the nine fields in the same order equals compares them, multiplying by 31 at each
        // step. A null title or bottom bar adds 0, and each boolean adds 1231 for true or 1237 for
        // false, as Boolean.hashCode does.
        int titleHash = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int iconHash = (this.navigationIcon.hashCode() + titleHash) * 31;
        int hashCode = ((ListHashCombiner.combine(this.actionMenuItems, iconHash, 31) + this.visibleActionMenuItemCount) * 31
                + (this.isStrictVisibleActionMenuItemCount ? 1231 : 1237)) * 31;
        int hashCode2 = ((this.elements.hashCode() + hashCode) * 31 + (this.isTimeoutShown ? 1231 : 1237)) * 31;
        return (hashCode2 + (this.bottomBarState != null ? this.bottomBarState.hashCode() : 0)) * 31
                + (this.isLoadingShown ? 1231 : 1237);
    }

    /**
     * The printed labels differ from some field names: title prints as titleText, actionMenuItems
     * as actionMenuItemList and elements as elementList. The loading flag and the closing
     * parenthesis are handed to appendAndClose to finish the text.
     */
    public String toString() {
        return StringJoiner.appendAndClose(")",
                new StringBuilder("MessagesPagerViewState(titleText=").append(this.title).append(", navigationIcon=").append(this.navigationIcon)
                .append(", actionMenuItemList=").append(this.actionMenuItems).append(", visibleActionMenuItemCount=").append(this.visibleActionMenuItemCount)
                .append(", isStrictVisibleActionMenuItemCount=").append(this.isStrictVisibleActionMenuItemCount).append(", elementList=").append(this.elements)
                .append(", isTimeoutShown=").append(this.isTimeoutShown).append(", bottomBarState=").append(this.bottomBarState)
                .append(", isLoadingShown="), this.isLoadingShown);
    }

    /**
     * Value type naming one message in the pager; two elements are equal only when both account id
     * and message index match.
     */
    public static final class PagerElement {
        public final long accountId;
        public final MessageIndex messageIndex;

        public PagerElement(long accountId, MessageIndex messageIndex) {
            this.accountId = accountId;
            this.messageIndex = messageIndex;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PagerElement)) return false;
            PagerElement pagerElement = (PagerElement) obj;
            return this.accountId == pagerElement.accountId
                    && Intrinsics.areEqual(this.messageIndex, pagerElement.messageIndex);
        }

        public int hashCode() {
            // Folds the long id to an int by xoring its high and low halves, as Long.hashCode
            // does, multiplies by 31, then adds the index hash. For example, account 1 contributes
            // 31.
            return this.messageIndex.hashCode() + (((int) (this.accountId ^ (this.accountId >>> 32))) * 31);
        }

        public String toString() {
            // Prints as Element(...), not under the class's own name.
            return "Element(accountId=" + this.accountId + ", messageIndex=" + this.messageIndex + ")";
        }
    }

    /**
     * Show and enable flags for the bottom bar buttons. Forward, reply start, reply end and not
     * spam each have both flags, while the two delete buttons have only a shown flag.
     */
    public static final class BottomBarState {
        public final boolean isDeleteStartShown;
        public final boolean isReplyStartShown;
        public final boolean isReplyStartEnabled;
        public final boolean isForwardShown;
        public final boolean isForwardEnabled;
        public final boolean isReplyEndShown;
        public final boolean isReplyEndEnabled;
        public final boolean isNotSpamShown;
        public final boolean isNotSpamEnabled;
        public final boolean isDeleteEndShown;
        /**
         * There are eight alias fields; isReplyStartEnabled and isReplyEndEnabled have none.
         */
        public final boolean isDeleteStartVisible;
        public final boolean isReplyStartVisible;
        public final boolean isForwardStartVisible;
        public final boolean isForwardStartEnabled;
        public final boolean isReplyEndVisible;
        public final boolean isNotSpamEndVisible;
        public final boolean isNotSpamEndEnabled;
        public final boolean isDeleteEndVisible;

        public BottomBarState(boolean isDeleteStartShown, boolean isReplyStartShown, boolean isReplyStartEnabled, boolean isForwardShown, boolean isForwardEnabled, boolean isReplyEndShown, boolean isReplyEndEnabled, boolean isNotSpamShown, boolean isNotSpamEnabled, boolean isDeleteEndShown) {
            this.isDeleteStartShown = isDeleteStartShown;
            this.isReplyStartShown = isReplyStartShown;
            this.isReplyStartEnabled = isReplyStartEnabled;
            this.isForwardShown = isForwardShown;
            this.isForwardEnabled = isForwardEnabled;
            this.isReplyEndShown = isReplyEndShown;
            this.isReplyEndEnabled = isReplyEndEnabled;
            this.isNotSpamShown = isNotSpamShown;
            this.isNotSpamEnabled = isNotSpamEnabled;
            this.isDeleteEndShown = isDeleteEndShown;
            // The fragment reads the same flags under the names below.
            this.isDeleteStartVisible = isDeleteStartShown;
            this.isReplyStartVisible = isReplyStartShown;
            this.isForwardStartVisible = isForwardShown;
            this.isForwardStartEnabled = isForwardEnabled;
            this.isReplyEndVisible = isReplyEndShown;
            this.isNotSpamEndVisible = isNotSpamShown;
            this.isNotSpamEndEnabled = isNotSpamEnabled;
            this.isDeleteEndVisible = isDeleteEndShown;
        }

        /**
         * Compares only the ten constructor flags, because each alias always equals its primary
         * flag.
         */
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BottomBarState)) return false;
            BottomBarState bottomBarState = (BottomBarState) obj;
            if (this.isDeleteStartShown == bottomBarState.isDeleteStartShown
                    && this.isReplyStartShown == bottomBarState.isReplyStartShown
                    && this.isReplyStartEnabled == bottomBarState.isReplyStartEnabled
                    && this.isForwardShown == bottomBarState.isForwardShown
                    && this.isForwardEnabled == bottomBarState.isForwardEnabled
                    && this.isReplyEndShown == bottomBarState.isReplyEndShown
                    && this.isReplyEndEnabled == bottomBarState.isReplyEndEnabled
                    && this.isNotSpamShown == bottomBarState.isNotSpamShown
                    && this.isNotSpamEnabled == bottomBarState.isNotSpamEnabled
                    && this.isDeleteEndShown == bottomBarState.isDeleteEndShown) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The constant 1231 terms stand for the always-enabled delete buttons.
            int i2 = ((this.isDeleteStartShown ? 1231 : 1237) * 31) + 1231;
            int i3 = (i2 * 31) + (this.isReplyStartShown ? 1231 : 1237);
            int i4 = (i3 * 31) + (this.isReplyStartEnabled ? 1231 : 1237);
            int i5 = (i4 * 31) + (this.isForwardShown ? 1231 : 1237);
            int i6 = (i5 * 31) + (this.isForwardEnabled ? 1231 : 1237);
            int i7 = (i6 * 31) + (this.isReplyEndShown ? 1231 : 1237);
            int i8 = (i7 * 31) + (this.isReplyEndEnabled ? 1231 : 1237);
            int i9 = (i8 * 31) + (this.isNotSpamShown ? 1231 : 1237);
            int i10 = (i9 * 31) + (this.isNotSpamEnabled ? 1231 : 1237);
            int i11 = (i10 * 31) + (this.isDeleteEndShown ? 1231 : 1237);
            // This last 1231 pairs with the isDeleteEndEnabled=true that toString prints.
            return i11 * 31 + 1231;
        }

        /**
         * isDeleteStartEnabled=true and isDeleteEndEnabled=true are printed as fixed text, since
         * the type has no such fields.
         */
        public String toString() {
            return StringJoiner.appendAndClose(", isDeleteEndEnabled=true)",
                    new StringBuilder("BottomBarState(isDeleteStartShown=").append(this.isDeleteStartShown)
                    .append(", isDeleteStartEnabled=true, isReplyStartShown=").append(this.isReplyStartShown)
                    .append(", isReplyStartEnabled=").append(this.isReplyStartEnabled).append(", isForwardShown=").append(this.isForwardShown)
                    .append(", isForwardEnabled=").append(this.isForwardEnabled).append(", isReplyEndShown=").append(this.isReplyEndShown)
                    .append(", isReplyEndEnabled=").append(this.isReplyEndEnabled).append(", isNotSpamShown=").append(this.isNotSpamShown)
                    .append(", isNotSpamEnabled=").append(this.isNotSpamEnabled).append(", isDeleteEndShown="), this.isDeleteEndShown);
        }
    }
}
