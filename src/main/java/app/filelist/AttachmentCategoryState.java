/*
 * Immutable view state for an attachment category screen: the action bar mode, whether loading is
 * shown, the attachment items, and two string resource ids for the header and the select-all
 * label. A new state comes from the constructor or from copy, which merges a base state with new
 * values under a bit mask. equals, hashCode and toString cover all five fields, so two states with
 * the same values compare equal.
 */
package app.filelist;

import actionbar.ActionBarState;

import app.attachment5.ActionableAttachmentItem;
import ui.base.ViewState;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentCategoryState implements ViewState {
    public final ActionBarState actionBarMode;
    public final boolean isLoadingShown;
    /**
     * Holds the reference it was given, not a copy, so later changes to that list show through
     * this state.
     */
    public final List<ActionableAttachmentItem> attachmentList;
    public final int headerStringResId;
    public final int selectAllStringResId;

    public AttachmentCategoryState(ActionBarState actionBarState,
                                   boolean z,
                                   List<ActionableAttachmentItem> list,
                                   int headerStringResId,
                                   int selectAllStringResId) {
        // Stores each argument as given, with no checks; z becomes isLoadingShown.
        this.actionBarMode = actionBarState;
        this.isLoadingShown = z;
        this.attachmentList = list;
        this.headerStringResId = headerStringResId;
        this.selectAllStringResId = selectAllStringResId;
    }

    // Each bit set in mask keeps the current value of the matching field instead of the given one.
    public static AttachmentCategoryState copy(AttachmentCategoryState state,
                                               ActionBarState.SelectState selection,
                                               boolean isLoadingShown,
                                               ArrayList attachmentList,
                                               int selectAllStringResId,
                                               int mask) {
        // Bit 1 keeps the action bar, 2 the loading flag, 4 the list and 0x10 the select-all id.
        // For example, mask 5 (1|4) keeps the old action bar and list and takes the new loading
        // flag and select-all id.
        ActionBarState actionBarState = (mask & 1) != 0 ? state.actionBarMode : selection;
        boolean loadingShown = (mask & 2) != 0 ? state.isLoadingShown : isLoadingShown;
        List list = (mask & 4) != 0 ? state.attachmentList : attachmentList;
        // No mask bit is read for the header, so its id always comes from state, whatever the mask
        // holds.
        int headerStringResId = state.headerStringResId;
        int selectAll = (mask & 0x10) != 0 ? state.selectAllStringResId : selectAllStringResId;
        return new AttachmentCategoryState(actionBarState, loadingShown, list, headerStringResId, selectAll);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentCategoryState)) {
            return false;
        }
        AttachmentCategoryState that = (AttachmentCategoryState) obj;
        // Intrinsics.areEqual is null-tolerant equals, so the list comparison defers to
        // List.equals, which checks elements in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionBarMode, that.actionBarMode)) {
            return false;
        }
        if (this.isLoadingShown != that.isLoadingShown) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentList, that.attachmentList)) {
            return false;
        }
        if (this.headerStringResId != that.headerStringResId) {
            return false;
        }
        return this.selectAllStringResId == that.selectAllStringResId;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier pattern, with 1231 and 1237 as Java's Boolean hash
        // values. For example, an action bar hash of 2 with loading shown gives (2*31+1231)*31 =
        // 40083 before the list is folded in. The two resource ids are then added last.
        return ((hashing.ListHashCombiner.combine(this.attachmentList, (((this.actionBarMode.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237)) * 31), 31) + this.headerStringResId) * 31) + this.selectAllStringResId;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SettingsDataAttachmentCategoryViewState(actionBarMode=");
        sb2.append(this.actionBarMode);
        sb2.append(", isLoadingShown=");
        sb2.append(this.isLoadingShown);
        sb2.append(", attachmentList=");
        sb2.append(this.attachmentList);
        sb2.append(", headerStringResId=");
        sb2.append(this.headerStringResId);
        sb2.append(", selectAllStringResId=");
        return A.IntSuffixAppender.append(sb2, this.selectAllStringResId, ")");
    }
}
