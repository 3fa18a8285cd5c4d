/*
 * Holds one immutable snapshot of the message list screen as a MessageListState: an action bar
 * value and a header value, each paired with a Long, four header flags, the item list data,
 * optional resource ids for the empty, select-all, folder-info and clear-all texts, a
 * ComposeState, and flags for the compose button, loading and select mode. Each value is set once
 * in the constructor and read through the overridden getters or the public final fields. A changed
 * state is built with copy, which takes each value from either the old state or the arguments
 * according to a bit mask. equals, hashCode and toString all work over the same sixteen
 * constructor values.
 */
package messages.folderselect;

import app.messagelist.MessageListState;

import actionbar.ActionBarState;

import kotlin.Pair;

import app.format2.FormattedText;

import app.messagelist2.MessageItemListData;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overrides the MessageListState getters; folderInfoResourceId, clearAllTextResourceId and
 * selectModeEnabled have no getter here and are read as fields.
 */
public final class MessagesListViewState extends MessageListState {

    /**
     * Must not be null: hashCode calls its hashCode directly, so a null here would throw there.
     */
    @NotNull
    public final MessageItemListData messageItemListData;

    /**
     * Null when no drawable is given; equals treats two nulls as equal and hashCode counts null as
     * 0.
     */
    @Nullable
    public final Integer emptyDrawableResourceId;

    /**
     * Nullable like the other resource ids, with the same null handling in equals and hashCode.
     */
    @Nullable
    public final Integer emptyTextResourceId;

    @Nullable
    public final Integer selectAllTextResourceId;

    public final boolean isComposeButtonVisible;

    public final boolean isLoadingShown;

    /**
     * Must not be null, since hashCode dereferences it without a check.
     */
    @NotNull
    public final ComposeState selsaTiaViewState;

    /**
     * Copied into selectModeEnabled by the constructor, so the two fields always agree.
     */
    public final boolean isSelectModeEnabled;

    // isSelectModeEnabled under the name the folder select screen reads.
    public final boolean selectModeEnabled;

    @Nullable
    public final Integer folderInfoResourceId;

    @Nullable
    public final Integer clearAllTextResourceId;

    /**
     * Pairs the action bar state with a Long; equality is the Pair's own equals over both parts.
     */
    @NotNull
    public final Pair<ActionBarState, Long> actionBarModeWithFolderId;

    @NotNull
    public final Pair<FormattedText, Long> headerNameWithFolderId;

    /**
     * Unlike the other values, copy never changes this one.
     */
    public final boolean isHeaderVisible;

    public final boolean isHeaderFilterEnabled;

    public final boolean isHeaderSelectVisible;

    public final boolean isHeaderSelectEnabled;

    public MessagesListViewState(
            @NotNull Pair<? extends ActionBarState, Long> actionBarModeWithFolderId,
            @NotNull Pair<? extends FormattedText, Long> headerNameWithFolderId,
            boolean isHeaderVisible,
            boolean isHeaderFilterEnabled,
            boolean isHeaderSelectVisible,
            boolean isHeaderSelectEnabled,
            @NotNull MessageItemListData messageItemListData,
            @Nullable Integer emptyDrawableResourceId,
            @Nullable Integer emptyTextResourceId,
            @Nullable Integer selectAllTextResourceId,
            boolean isComposeButtonVisible,
            boolean isLoadingShown,
            @NotNull ComposeState selsaTiaViewState,
            boolean isSelectModeEnabled,
            @Nullable Integer folderInfoResourceId,
            @Nullable Integer clearAllTextResourceId
    ) {
        // The cast only narrows Pair<? extends ActionBarState, Long> to the field type; with
        // erasure nothing is checked at runtime and the same Pair object is stored.
        this.actionBarModeWithFolderId = (Pair<ActionBarState, Long>) actionBarModeWithFolderId;
        this.headerNameWithFolderId = (Pair<FormattedText, Long>) headerNameWithFolderId;
        this.isHeaderVisible = isHeaderVisible;
        this.isHeaderFilterEnabled = isHeaderFilterEnabled;
        this.isHeaderSelectVisible = isHeaderSelectVisible;
        this.isHeaderSelectEnabled = isHeaderSelectEnabled;
        this.messageItemListData = messageItemListData;
        this.emptyDrawableResourceId = emptyDrawableResourceId;
        this.emptyTextResourceId = emptyTextResourceId;
        this.selectAllTextResourceId = selectAllTextResourceId;
        this.isComposeButtonVisible = isComposeButtonVisible;
        this.isLoadingShown = isLoadingShown;
        this.selsaTiaViewState = selsaTiaViewState;
        this.isSelectModeEnabled = isSelectModeEnabled;
        // Both fields take the same argument, which is why equals, hashCode and toString can look
        // only at isSelectModeEnabled.
        this.selectModeEnabled = isSelectModeEnabled;
        this.folderInfoResourceId = folderInfoResourceId;
        this.clearAllTextResourceId = clearAllTextResourceId;
    }

    // Each set bit in mask keeps the matching value of the given state instead of the argument;
    // isHeaderVisible is always taken over from the given state.
    public static MessagesListViewState copy(MessagesListViewState state, Pair actionBarModeWithFolderId,
            Pair headerNameWithFolderId, boolean isHeaderFilterEnabled, boolean isHeaderSelectVisible,
            boolean isHeaderSelectEnabled, MessageItemListData messageItemListData, Integer emptyDrawableResourceId,
            Integer emptyTextResourceId, Integer selectAllTextResourceId, boolean isComposeButtonVisible,
            boolean isLoadingShown, ComposeState selsaTiaViewState, boolean isSelectModeEnabled,
            Integer folderInfoResourceId, Integer clearAllTextResourceId, int mask) {
        // Bit 1 keeps the old action bar pair and bit 2 the old header pair; the remaining bits
        // follow the constructor's parameter order, from 8 for the header filter flag up to 0x8000
        // for the clear-all text. For example, mask 0x41 keeps the action bar pair and the item
        // list data from state and takes every other value from the arguments.
        Pair newActionBarMode = (mask & 1) != 0 ? state.actionBarModeWithFolderId : actionBarModeWithFolderId;
        Pair newHeaderName = (mask & 2) != 0 ? state.headerNameWithFolderId : headerNameWithFolderId;
        // Bit 4 is the one power of two up to 0x8000 that copy never tests, so setting it in mask
        // changes nothing.
        boolean newHeaderVisible = state.isHeaderVisible;
        boolean newHeaderFilterEnabled = (mask & 8) != 0 ? state.isHeaderFilterEnabled : isHeaderFilterEnabled;
        boolean newHeaderSelectVisible = (mask & 0x10) != 0 ? state.isHeaderSelectVisible : isHeaderSelectVisible;
        boolean newHeaderSelectEnabled = (mask & 0x20) != 0 ? state.isHeaderSelectEnabled : isHeaderSelectEnabled;
        MessageItemListData newItemListData = (mask & 0x40) != 0 ? state.messageItemListData : messageItemListData;
        // Nullable arguments are passed through as given, so a null argument whose bit is clear
        // makes the new value null.
        Integer newEmptyDrawable = (mask & 0x80) != 0 ? state.emptyDrawableResourceId : emptyDrawableResourceId;
        Integer newEmptyText = (mask & 0x100) != 0 ? state.emptyTextResourceId : emptyTextResourceId;
        Integer newSelectAllText = (mask & 0x200) != 0 ? state.selectAllTextResourceId : selectAllTextResourceId;
        boolean newComposeButtonVisible = (mask & 0x400) != 0 ? state.isComposeButtonVisible : isComposeButtonVisible;
        boolean newLoadingShown = (mask & 0x800) != 0 ? state.isLoadingShown : isLoadingShown;
        ComposeState newComposeState = (mask & 0x1000) != 0 ? state.selsaTiaViewState : selsaTiaViewState;
        boolean newSelectModeEnabled = (mask & 0x2000) != 0 ? state.isSelectModeEnabled : isSelectModeEnabled;
        Integer newFolderInfo = (mask & 0x4000) != 0 ? state.folderInfoResourceId : folderInfoResourceId;
        Integer newClearAllText = (mask & 0x8000) != 0 ? state.clearAllTextResourceId : clearAllTextResourceId;
        // Builds a new object; state itself is left as it was.
        return new MessagesListViewState(newActionBarMode, newHeaderName, newHeaderVisible, newHeaderFilterEnabled,
                newHeaderSelectVisible, newHeaderSelectEnabled, newItemListData, newEmptyDrawable, newEmptyText,
                newSelectAllText, newComposeButtonVisible, newLoadingShown, newComposeState, newSelectModeEnabled,
                newFolderInfo, newClearAllText);
    }

    @Override
    @NotNull
    public final Pair<ActionBarState, Long> getActionBarModeWithFolderId() {
        return actionBarModeWithFolderId;
    }

    @Override
    @NotNull
    public final Pair<FormattedText, Long> getHeaderNameWithFolderId() {
        return headerNameWithFolderId;
    }

    @Override
    public boolean isHeaderVisible() {
        return this.isHeaderVisible;
    }

    @Override
    public boolean isHeaderFilterEnabled() {
        return this.isHeaderFilterEnabled;
    }

    @Override
    public boolean isHeaderSelectVisible() {
        return this.isHeaderSelectVisible;
    }

    @Override
    public boolean isHeaderSelectEnabled() {
        return this.isHeaderSelectEnabled;
    }

    @Override
    @NotNull
    public MessageItemListData getMessageItemListData() {
        return this.messageItemListData;
    }

    @Override
    @Nullable
    public Integer getEmptyDrawableResourceId() {
        return this.emptyDrawableResourceId;
    }

    @Override
    @Nullable
    public Integer getEmptyTextResourceId() {
        return this.emptyTextResourceId;
    }

    @Override
    @Nullable
    public Integer getSelectAllTextResourceId() {
        return this.selectAllTextResourceId;
    }

    @Override
    public boolean isComposeButtonVisible() {
        return this.isComposeButtonVisible;
    }

    @Override
    public boolean isLoadingShown() {
        return this.isLoadingShown;
    }

    @Override
    @NotNull
    public ComposeState getSelsaTiaViewState() {
        return this.selsaTiaViewState;
    }

    @Override
    public boolean isSelectModeEnabled() {
        return this.isSelectModeEnabled;
    }

    /**
     * Compares all sixteen constructor values; selectModeEnabled is skipped because it always
     * matches isSelectModeEnabled.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessagesListViewState) {
                MessagesListViewState that = (MessagesListViewState) other;
                // Intrinsics.areEqual is a null-safe equals, so two null resource ids count as
                // equal and a null never throws.
                if (Intrinsics.areEqual(this.actionBarModeWithFolderId, that.actionBarModeWithFolderId) && Intrinsics.areEqual(this.headerNameWithFolderId, that.headerNameWithFolderId) && this.isHeaderVisible == that.isHeaderVisible && this.isHeaderFilterEnabled == that.isHeaderFilterEnabled && this.isHeaderSelectVisible == that.isHeaderSelectVisible && this.isHeaderSelectEnabled == that.isHeaderSelectEnabled && Intrinsics.areEqual(this.messageItemListData, that.messageItemListData) && Intrinsics.areEqual(this.emptyDrawableResourceId, that.emptyDrawableResourceId) && Intrinsics.areEqual(this.emptyTextResourceId, that.emptyTextResourceId) && Intrinsics.areEqual(this.selectAllTextResourceId, that.selectAllTextResourceId) && this.isComposeButtonVisible == that.isComposeButtonVisible && this.isLoadingShown == that.isLoadingShown && Intrinsics.areEqual(this.selsaTiaViewState, that.selsaTiaViewState) && this.isSelectModeEnabled == that.isSelectModeEnabled && Intrinsics.areEqual(this.folderInfoResourceId, that.folderInfoResourceId) && Intrinsics.areEqual(this.clearAllTextResourceId, that.clearAllTextResourceId)) {
                    return true;
                }
            }

            return false;
        } else {
            // The same object is equal to itself without any field being compared.
            return true;
        }
    }

    /**
     * Combines the sixteen values in constructor order with the usual multiply-by-31 scheme, so
     * states that are equal by equals give equal hashes; int overflow simply wraps.
     */
    public int hashCode() {
        int result = this.actionBarModeWithFolderId.hashCode();
        result = result * 31 + this.headerNameWithFolderId.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.isHeaderVisible ? 1231 : 1237);
        result = result * 31 + (this.isHeaderFilterEnabled ? 1231 : 1237);
        result = result * 31 + (this.isHeaderSelectVisible ? 1231 : 1237);
        result = result * 31 + (this.isHeaderSelectEnabled ? 1231 : 1237);
        result = result * 31 + this.messageItemListData.hashCode();
        // A null id contributes 0, the same as an id whose value is 0, so those two states share a
        // hash even though equals tells them apart.
        Integer value = this.emptyDrawableResourceId;
        if (value == null) {
            value = 0;
        }

        // The trailing * 31 already shifts the result for the next term, so each following line
        // adds its value before multiplying again, which gives the same result as result * 31 +
        // next.
        result = (result * 31 + value) * 31;
        value = this.emptyTextResourceId;
        if (value == null) {
            value = 0;
        }

        result = (result + value) * 31;
        value = this.selectAllTextResourceId;
        if (value == null) {
            value = 0;
        }

        result = ((result + value) * 31 + (this.isComposeButtonVisible ? 1231 : 1237)) * 31;
        result = (result + (this.isLoadingShown ? 1231 : 1237)) * 31;
        result = (result + this.selsaTiaViewState.hashCode()) * 31;
        result = (result + (this.isSelectModeEnabled ? 1231 : 1237)) * 31;
        value = this.folderInfoResourceId;
        if (value == null) {
            value = 0;
        }

        result = (result + value) * 31;
        value = this.clearAllTextResourceId;
        if (value == null) {
            value = 0;
        }

        // The last value is added without a further multiply, which closes the same scheme.
        return result + value;
    }

    @NotNull
    public String toString() {
        // Lists the sixteen values in constructor order; selectModeEnabled is left out because it
        // repeats isSelectModeEnabled.
        return "MessagesListViewState(actionBarModeWithFolderId=" + this.actionBarModeWithFolderId + ", headerNameWithFolderId=" + this.headerNameWithFolderId + ", isHeaderVisible=" + this.isHeaderVisible + ", isHeaderFilterEnabled=" + this.isHeaderFilterEnabled + ", isHeaderSelectVisible=" + this.isHeaderSelectVisible + ", isHeaderSelectEnabled=" + this.isHeaderSelectEnabled + ", messageItemListData=" + this.messageItemListData + ", emptyDrawableResourceId=" + this.emptyDrawableResourceId + ", emptyTextResourceId=" + this.emptyTextResourceId + ", selectAllTextResourceId=" + this.selectAllTextResourceId + ", isComposeButtonVisible=" + this.isComposeButtonVisible + ", isLoadingShown=" + this.isLoadingShown + ", selsaTiaViewState=" + this.selsaTiaViewState + ", isSelectModeEnabled=" + this.isSelectModeEnabled + ", folderInfoResourceId=" + this.folderInfoResourceId + ", clearAllTextResourceId=" + this.clearAllTextResourceId + ")";
    }
}
