/*
 * Snapshot, held in final fields, of what the message search screen draws: the action bar mode and
 * header text, each paired with a folder id, plus header and select-mode flags, the message list
 * data, empty-state and select-all resource ids, compose and loading flags, filter tab flags, a
 * folder tab name and suggestion items. It extends MessageListState, and its fourteen getters
 * answer that type's overrides straight from the fields, while the other five fields have no
 * getter here and are read directly. A state is made with the constructor or with copy, which
 * takes every value plus a mask choosing which ones come from an existing state. equals and
 * hashCode cover all nineteen fields, so states with the same values compare equal.
 */
package app.searchfolder;

import actionbar.ActionBarState;
import kotlin.Pair;
import app.filetype.Hashes;
import app.filetype.SuggestionItem;
import app.format2.FormattedText;
import app.messagelist.MessageListState;
import app.messagelist2.MessageItemListData;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListStringHelper;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so an instance never changes after it
 * is built.
 */
public final class MessagesSearchViewState extends MessageListState {

    /**
     * equals compares the whole Pair, so a change in the mode alone or in the folder id alone
     * makes two states unequal.
     */
    public final Pair<ActionBarState, Long> actionBarModeWithFolderId;
    /**
     * Compared as a whole Pair in the same way as the action bar pair above.
     */
    public final Pair<FormattedText, Long> headerNameWithFolderId;
    /**
     * The four header flags are independent: nothing here ties visibility to the enabled flags, so
     * a hidden header can still report filter or select as enabled.
     */
    public final boolean isHeaderVisible;
    public final boolean isHeaderFilterEnabled;
    public final boolean isHeaderSelectVisible;
    public final boolean isHeaderSelectEnabled;
    public final MessageItemListData messageItemListData;
    /**
     * The three resource ids may be null; equals compares them null-tolerantly and hashCode counts
     * a null as 0.
     */
    public final Integer emptyDrawableResourceId;
    public final Integer emptyTextResourceId;
    public final Integer selectAllTextResourceId;
    public final boolean isComposeButtonVisible;
    public final boolean isLoadingShown;
    public final ComposeState selsaTiaViewState;
    public final boolean isSelectModeEnabled;
    /**
     * This field and the four below have no getter in this class, so callers read the public
     * fields.
     */
    public final boolean isBackgroundTransparent;
    public final boolean areFilterTabsVisible;
    public final boolean areFilterTabsActive;
    public final FormattedText folderTabName;
    public final List<SuggestionItem> suggestionElementList;

    /**
     * Stores each argument unchanged, with no null checks. The two Pair casts drop the '? extends'
     * wildcard so the arguments fit the invariant field types, and a Kotlin Pair has no setters,
     * so no other type can be stored through the cast reference.
     */
    public MessagesSearchViewState(
            final Pair<? extends ActionBarState, Long> actionBarModeWithFolderId,
            final Pair<? extends FormattedText, Long> headerNameWithFolderId,
            final boolean isHeaderVisible,
            final boolean isHeaderFilterEnabled,
            final boolean isHeaderSelectVisible,
            final boolean isHeaderSelectEnabled,
            final MessageItemListData messageItemListData,
            final Integer emptyDrawableResourceId,
            final Integer emptyTextResourceId,
            final Integer selectAllTextResourceId,
            final boolean isComposeButtonVisible,
            final boolean isLoadingShown,
            final ComposeState selsaTiaViewState,
            final boolean isSelectModeEnabled,
            final boolean isBackgroundTransparent,
            final boolean areFilterTabsVisible,
            final boolean areFilterTabsActive,
            final FormattedText folderTabName, final List<SuggestionItem> suggestionElementList
    ) {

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
        this.isBackgroundTransparent = isBackgroundTransparent;
        this.areFilterTabsVisible = areFilterTabsVisible;
        this.areFilterTabsActive = areFilterTabsActive;
        this.folderTabName = folderTabName;
        this.suggestionElementList = suggestionElementList;
    }

    // Each set bit of the mask takes the corresponding field from the original state.
    public static MessagesSearchViewState copy(MessagesSearchViewState originalState, Pair actionBarModeWithFolderId, Pair headerNameWithFolderId, boolean isHeaderVisible, boolean isHeaderFilterEnabled, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, MessageItemListData messageItemListData, Integer emptyDrawableResourceId, Integer emptyTextResourceId, Integer selectAllTextResourceId, boolean isComposeButtonVisible, boolean isLoadingShown, ComposeState selsaTiaViewState, boolean isSelectModeEnabled, boolean isBackgroundTransparent, boolean areFilterTabsVisible, boolean areFilterTabsActive, FormattedText folderTabName, List suggestionElementList, int i) {
        // Bit values double from 1 for the first field to 262144 for the nineteenth, following the
        // constructor's parameter order. A mask of 524287 sets all nineteen bits and gives a state
        // equal to originalState. To change only isLoadingShown, clear bit 2048 from that mask,
        // giving 522239, and pass the new flag. A mask of 0 ignores originalState and uses every
        // argument.
        Pair actionBarModeWithFolderId2 = (i & 1) != 0 ? originalState.actionBarModeWithFolderId : actionBarModeWithFolderId;
        Pair headerNameWithFolderId2 = (i & 2) != 0 ? originalState.headerNameWithFolderId : headerNameWithFolderId;
        boolean isHeaderVisible2 = (i & 4) != 0 ? originalState.isHeaderVisible : isHeaderVisible;
        boolean isHeaderFilterEnabled2 = (i & 8) != 0 ? originalState.isHeaderFilterEnabled : isHeaderFilterEnabled;
        boolean isHeaderSelectVisible2 = (i & 16) != 0 ? originalState.isHeaderSelectVisible : isHeaderSelectVisible;
        boolean isHeaderSelectEnabled2 = (i & 32) != 0 ? originalState.isHeaderSelectEnabled : isHeaderSelectEnabled;
        MessageItemListData messageItemListData2 = (i & 64) != 0 ? originalState.messageItemListData : messageItemListData;
        Integer emptyDrawableResourceId2 = (i & 128) != 0 ? originalState.emptyDrawableResourceId : emptyDrawableResourceId;
        Integer emptyTextResourceId2 = (i & 256) != 0 ? originalState.emptyTextResourceId : emptyTextResourceId;
        Integer selectAllTextResourceId2 = (i & 512) != 0 ? originalState.selectAllTextResourceId : selectAllTextResourceId;
        boolean isComposeButtonVisible2 = (i & 1024) != 0 ? originalState.isComposeButtonVisible : isComposeButtonVisible;
        boolean isLoadingShown2 = (i & 2048) != 0 ? originalState.isLoadingShown : isLoadingShown;
        ComposeState selsaTiaViewState2 = (i & 4096) != 0 ? originalState.selsaTiaViewState : selsaTiaViewState;
        boolean isSelectModeEnabled2 = (i & 8192) != 0 ? originalState.isSelectModeEnabled : isSelectModeEnabled;
        boolean isBackgroundTransparent2 = (i & 16384) != 0 ? originalState.isBackgroundTransparent : isBackgroundTransparent;
        boolean areFilterTabsVisible2 = (32768 & i) != 0 ? originalState.areFilterTabsVisible : areFilterTabsVisible;
        boolean areFilterTabsActive2 = (65536 & i) != 0 ? originalState.areFilterTabsActive : areFilterTabsActive;
        FormattedText formattedText = (131072 & i) != 0 ? originalState.folderTabName : folderTabName;
        List list = (262144 & i) != 0 ? originalState.suggestionElementList : suggestionElementList;
        // A new instance is returned even when every bit is set and nothing differs.
        return new MessagesSearchViewState(actionBarModeWithFolderId2, headerNameWithFolderId2, isHeaderVisible2, isHeaderFilterEnabled2, isHeaderSelectVisible2, isHeaderSelectEnabled2, messageItemListData2, emptyDrawableResourceId2, emptyTextResourceId2, selectAllTextResourceId2, isComposeButtonVisible2, isLoadingShown2, selsaTiaViewState2, isSelectModeEnabled2, isBackgroundTransparent2, areFilterTabsVisible2, areFilterTabsActive2, formattedText, list);
    }

    /**
     * The getters below return the stored field references directly to satisfy MessageListState.
     */
    @Override
    public Pair<ActionBarState, Long> getActionBarModeWithFolderId() {
        return this.actionBarModeWithFolderId;
    }

    @Override
    public Integer getEmptyDrawableResourceId() {
        return this.emptyDrawableResourceId;
    }

    @Override
    public Integer getEmptyTextResourceId() {
        return this.emptyTextResourceId;
    }

    @Override
    public Pair<FormattedText, Long> getHeaderNameWithFolderId() {
        return this.headerNameWithFolderId;
    }

    @Override
    public MessageItemListData getMessageItemListData() {
        return this.messageItemListData;
    }

    @Override
    public ComposeState getSelsaTiaViewState() {
        return this.selsaTiaViewState;
    }

    @Override
    public Integer getSelectAllTextResourceId() {
        return this.selectAllTextResourceId;
    }

    @Override
    public boolean isComposeButtonVisible() {
        return this.isComposeButtonVisible;
    }

    @Override
    public boolean isHeaderFilterEnabled() {
        return this.isHeaderFilterEnabled;
    }

    @Override
    public boolean isHeaderSelectEnabled() {
        return this.isHeaderSelectEnabled;
    }

    @Override
    public boolean isHeaderSelectVisible() {
        return this.isHeaderSelectVisible;
    }

    @Override
    public boolean isHeaderVisible() {
        return this.isHeaderVisible;
    }

    @Override
    public boolean isLoadingShown() {
        return this.isLoadingShown;
    }

    @Override
    public boolean isSelectModeEnabled() {
        return this.isSelectModeEnabled;
    }

    /**
     * Compares fields one by one in declaration order and stops at the first difference. Objects
     * go through Intrinsics.areEqual, which treats two nulls as equal, and booleans use plain !=.
     * The class is final, so the instanceof test only admits MessagesSearchViewState objects.
     */
    @Override
    public boolean equals(Object object) {
        // An identity match returns true before any field is read.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessagesSearchViewState)) {
            return false;
        }
        MessagesSearchViewState other = (MessagesSearchViewState) object;
        if (!Intrinsics.areEqual(this.actionBarModeWithFolderId, other.actionBarModeWithFolderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerNameWithFolderId, other.headerNameWithFolderId)) {
            return false;
        }
        if (this.isHeaderVisible != other.isHeaderVisible) {
            return false;
        }
        if (this.isHeaderFilterEnabled != other.isHeaderFilterEnabled) {
            return false;
        }
        if (this.isHeaderSelectVisible != other.isHeaderSelectVisible) {
            return false;
        }
        if (this.isHeaderSelectEnabled != other.isHeaderSelectEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageItemListData, other.messageItemListData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyDrawableResourceId, other.emptyDrawableResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyTextResourceId, other.emptyTextResourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectAllTextResourceId, other.selectAllTextResourceId)) {
            return false;
        }
        if (this.isComposeButtonVisible != other.isComposeButtonVisible) {
            return false;
        }
        if (this.isLoadingShown != other.isLoadingShown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selsaTiaViewState, other.selsaTiaViewState)) {
            return false;
        }
        if (this.isSelectModeEnabled != other.isSelectModeEnabled) {
            return false;
        }
        if (this.isBackgroundTransparent != other.isBackgroundTransparent) {
            return false;
        }
        if (this.areFilterTabsVisible != other.areFilterTabsVisible) {
            return false;
        }
        if (this.areFilterTabsActive != other.areFilterTabsActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderTabName, other.folderTabName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestionElementList, other.suggestionElementList)) {
            return false;
        }
        return true;
    }

    /**
     * actionBarModeWithFolderId, headerNameWithFolderId, messageItemListData,
     * selsaTiaViewState and suggestionElementList are dereferenced without a null check, so
     * they must never be null.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier chain: each step multiplies the running value by 31 and adds the
        // next field's hash, so field order changes the result. Booleans add 1231 for true and
        // 1237 for false, the values Boolean.hashCode returns. For example, the first steps give h
        // = hash(actionBar) * 31, then h = (hash(headerName) + h) * 31 + 1231 when the header is
        // visible.
        int hashCode = this.actionBarModeWithFolderId.hashCode() * 31;
        int hashCode1 = (((((this.headerNameWithFolderId.hashCode() + hashCode) * 31 + (this.isHeaderVisible ? 1231 : 1237)) * 31
                + (this.isHeaderFilterEnabled ? 1231 : 1237)) * 31 + (this.isHeaderSelectVisible ? 1231 : 1237)) * 31
                + (this.isHeaderSelectEnabled ? 1231 : 1237)) * 31;
        int hashCode2 = (this.messageItemListData.hashCode() + hashCode1) * 31;
        // A null resource id adds 0 here instead of throwing.
        Integer num = this.emptyDrawableResourceId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.emptyTextResourceId;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.selectAllTextResourceId;
        int hashCode5 = (((hashCode4 + (num3 != null ? num3.hashCode() : 0)) * 31 + (this.isComposeButtonVisible ? 1231 : 1237)) * 31
                + (this.isLoadingShown ? 1231 : 1237)) * 31;
        // folderTabName is folded in through Hashes.combineHash, together with the running value
        // and the multiplier 31.
        int hashCode6 = Hashes.combineHash((((((this.selsaTiaViewState.hashCode() + hashCode5) * 31 + (this.isSelectModeEnabled ? 1231 : 1237)) * 31
                + (this.isBackgroundTransparent ? 1231 : 1237)) * 31 + (this.areFilterTabsVisible ? 1231 : 1237)) * 31
                + (this.areFilterTabsActive ? 1231 : 1237)) * 31, 31, this.folderTabName);
        // The suggestion list's hash is added last with no further multiply.
        return this.suggestionElementList.hashCode() + hashCode6;
    }

    @Override
    public String toString() {
        // Writes each field as name=value in declaration order after the class name and an opening
        // parenthesis. The suggestion list and the closing ')' are passed to
        // ListStringHelper.appendList to finish the string.
        return ListStringHelper.appendList(")",
                new StringBuilder("MessagesSearchViewState(actionBarModeWithFolderId=").append(this.actionBarModeWithFolderId)
                .append(", headerNameWithFolderId=").append(this.headerNameWithFolderId)
                .append(", isHeaderVisible=").append(this.isHeaderVisible)
                .append(", isHeaderFilterEnabled=").append(this.isHeaderFilterEnabled)
                .append(", isHeaderSelectVisible=").append(this.isHeaderSelectVisible)
                .append(", isHeaderSelectEnabled=").append(this.isHeaderSelectEnabled)
                .append(", messageItemListData=").append(this.messageItemListData)
                .append(", emptyDrawableResourceId=").append(this.emptyDrawableResourceId)
                .append(", emptyTextResourceId=").append(this.emptyTextResourceId)
                .append(", selectAllTextResourceId=").append(this.selectAllTextResourceId)
                .append(", isComposeButtonVisible=").append(this.isComposeButtonVisible)
                .append(", isLoadingShown=").append(this.isLoadingShown)
                .append(", selsaTiaViewState=").append(this.selsaTiaViewState)
                .append(", isSelectModeEnabled=").append(this.isSelectModeEnabled)
                .append(", isBackgroundTransparent=").append(this.isBackgroundTransparent)
                .append(", areFilterTabsVisible=").append(this.areFilterTabsVisible)
                .append(", areFilterTabsActive=").append(this.areFilterTabsActive)
                .append(", folderTabName=").append(this.folderTabName)
                .append(", suggestionElementList="), this.suggestionElementList);
    }
}
