/*
 * Holds the immutable state of the attachments list screen: action bar mode, two header selection
 * flags, the loading indicator, the item list and an optional empty-text resource. Updates go
 * through copy, whose bit mask chooses which fields keep their current values. The result is set
 * on the view model's stateLiveData, as DownloadAndShareAttachmentsCoroutine does to show loading
 * and MessageAttachmentsSideEffect does to hide it. equals covers the six stored fields; hashCode
 * and toString also take in fixed values for screen properties that the class does not store.
 */
package app.attachments3;

import java.util.ArrayList;
import java.util.List;

import actionbar.ActionBarState;

import app.attachment5.ActionableAttachmentItem;

import ui.base.ViewState;

public final class MessageAttachmentsViewState implements ViewState {
    public final ActionBarState actionBarMode;
    public final List<ActionableAttachmentItem> attachmentList;
    /**
     * May be null, which equals and hashCode handle; actionBarMode and attachmentList, by
     * contrast, must be non-null for hashCode.
     */
    public final Integer emptyTextResourceId;
    public final boolean isHeaderSelectEnabled;
    public final boolean isHeaderSelectVisible;
    public final boolean isLoadingShown;

    /**
     * isHeaderSelectVisible comes before isHeaderSelectEnabled, and both are booleans, so swapped
     * arguments still compile.
     */
    public MessageAttachmentsViewState(ActionBarState actionBarMode, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, boolean isLoadingShown, List<ActionableAttachmentItem> attachmentList, Integer emptyTextResourceId) {
        this.actionBarMode = actionBarMode;
        this.isHeaderSelectVisible = isHeaderSelectVisible;
        this.isHeaderSelectEnabled = isHeaderSelectEnabled;
        this.isLoadingShown = isLoadingShown;
        this.attachmentList = attachmentList;
        this.emptyTextResourceId = emptyTextResourceId;
    }

    // Each set bit in mask keeps the corresponding value of the given state instead of the passed one.
    public static MessageAttachmentsViewState copy(MessageAttachmentsViewState messageAttachmentsViewState, ActionBarState actionBarState, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, boolean isLoadingShown, ArrayList attachmentList, Integer emptyTextResourceId, int mask) {
        // Mask bits are 1 for actionBarMode, 8 for isHeaderSelectVisible, 16 for
        // isHeaderSelectEnabled, 128 for isLoadingShown, 256 for attachmentList and 1024 for
        // emptyTextResourceId; no other bit has any effect. For example, copy(state, null, false,
        // false, true, null, null, 65407) keeps every field and sets only isLoadingShown to true,
        // since 65407 has every bit up to 32768 set except 128.
        ActionBarState actionBarState2 = actionBarState;
        if ((mask & 1) != 0) {
            actionBarState2 = messageAttachmentsViewState.actionBarMode;
        }
        // With mask 0 every passed value is taken, including a null actionBarState or
        // attachmentList.
        return new MessageAttachmentsViewState(actionBarState2, (mask & 8) != 0 ? messageAttachmentsViewState.isHeaderSelectVisible : isHeaderSelectVisible, (mask & 16) != 0 ? messageAttachmentsViewState.isHeaderSelectEnabled : isHeaderSelectEnabled, (mask & 128) != 0 ? messageAttachmentsViewState.isLoadingShown : isLoadingShown, (mask & 256) != 0 ? messageAttachmentsViewState.attachmentList : attachmentList, (mask & 1024) != 0 ? messageAttachmentsViewState.emptyTextResourceId : emptyTextResourceId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MessageAttachmentsViewState) {
            MessageAttachmentsViewState that = (MessageAttachmentsViewState) other;
            ActionBarState otherActionBarMode = that.actionBarMode;
            // Only the six stored fields are compared; the fixed properties that toString prints
            // play no part.
            if (kotlin.jvm.internal.Intrinsics.areEqual(actionBarMode, otherActionBarMode) && isHeaderSelectVisible == that.isHeaderSelectVisible
                    && isHeaderSelectEnabled == that.isHeaderSelectEnabled && isLoadingShown == that.isLoadingShown
                    && kotlin.jvm.internal.Intrinsics.areEqual(attachmentList, that.attachmentList)
                    && kotlin.jvm.internal.Intrinsics.areEqual(emptyTextResourceId, that.emptyTextResourceId)) {
                return true;
            }
        }
        return false;
    }

    // The constant terms stand for the fixed properties listed in toString().
    @Override
    public final int hashCode() {
        // The varying fields are chained with 31 in the same order as toString, and actionBarMode
        // and attachmentList are dereferenced here, so a null in either throws.
        int result = (((((((actionBarMode.hashCode() * 31 + 2131886242) * 31 + 1231) * 31 + (isHeaderSelectVisible ? 1231 : 1237)) * 31 + (isHeaderSelectEnabled ? 1231 : 1237))
                * 31 + 1237) * 31 + 1231) * 31 + (!isLoadingShown ? 1237 : 1231)) * 31;
        int withList = ((attachmentList.hashCode() + result) * 31 + 1237) * 31;
        Integer emptyTextResourceId = this.emptyTextResourceId;
        // 29791 is 31 cubed, which equals two steps that each add 0 followed by a last step adding
        // 1237; this matches the two null properties and the final false property that end
        // toString.
        return (((withList + (emptyTextResourceId == null ? 0 : emptyTextResourceId.hashCode())) * 31 + 1237) * 31 + 1237) * 29791 + 1237;
    }

    @Override
    public final String toString() {
        // Prints the stored fields together with fixed values for the rest, in the same order as
        // the hash chain.
        return "MessageAttachmentsViewState(actionBarMode=" + actionBarMode
                + ", headerNameResourceId=2131886242, isHeaderVisible=true, isHeaderSelectVisible=" + isHeaderSelectVisible
                + ", isHeaderSelectEnabled=" + isHeaderSelectEnabled
                + ", isFilterButtonVisible=false, isFilterButtonEnabled=true, isLoadingShown=" + isLoadingShown + ", attachmentList="
                + attachmentList + ", isComposeButtonVisible=false, emptyTextResourceId=" + emptyTextResourceId
                + ", isFilterTabLayoutVisible=false, isFilterTabLayoutEnabled=false, selectedFilterTabPosition=null, searchSuggestions=null, isBackgroundClickable=false)";
    }

    public static MessageAttachmentsViewState copy$default(MessageAttachmentsViewState messageAttachmentsViewState, ActionBarState actionBarState, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, boolean isLoadingShown, ArrayList attachmentList, Integer emptyTextResourceId, int mask) {
        // Passes every argument unchanged to copy, including the mask, so the two methods give
        // identical results.
        return copy(messageAttachmentsViewState, actionBarState, isHeaderSelectVisible, isHeaderSelectEnabled, isLoadingShown, attachmentList, emptyTextResourceId, mask);
    }
}
