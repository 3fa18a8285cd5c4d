/*
 * Immutable value object holding everything the thread message list screen renders: action bar and
 * header pairs, header flags, item list data, optional empty-state and select-all resource ids,
 * and compose, loading and select-mode flags. It satisfies MessageListState through overriding
 * getters that return the stored fields. equals and hashCode compare all fourteen fields, so
 * states built from equal parts are interchangeable. copy derives a new state from an old one,
 * with a bit mask choosing field by field whether the old value or the argument wins.
 */
package app.messages2;

import actionbar.ActionBarState;

import kotlin.Pair;
import app.format2.FormattedText;
import app.messagelist.MessageListState;
import app.messagelist2.MessageItemListData;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.presentation.view.selsatia.ComposeState;

public final class MessagesThreadViewState
   extends MessageListState {
  /**
   * The first element is the action bar mode and the second a Long. Equality compares the whole
   * pair, so a change in either part makes the states unequal.
   */
  public final Pair<ActionBarState, Long> actionBarModeWithFolderId;
  public final Pair<FormattedText, Long> headerNameWithFolderId;
  public final boolean isHeaderVisible;
  public final boolean isHeaderFilterEnabled;
  public final boolean isHeaderSelectVisible;
  public final boolean isHeaderSelectEnabled;
  public final MessageItemListData messageItemListData;
  /**
   * The three Integer resource ids may be null, meaning no resource is given. equals, hashCode and
   * toString all handle null for these three.
   */
  public final Integer emptyDrawableResourceId;
  public final Integer emptyTextResourceId;
  public final Integer selectAllTextResourceId;
  public final boolean isComposeButtonVisible;
  public final boolean isLoadingShown;
  /**
   * Name kept as declared. It holds the ComposeState passed in and is read through
   * getSelsaTiaViewState.
   */
  public final ComposeState selsaTiaViewState;
  public final boolean isSelectModeEnabled;

  /**
   * Accepts pairs whose first element is any ActionBarState or FormattedText subtype, so callers
   * can pass narrower pairs without converting them first.
   */
  public MessagesThreadViewState(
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
     final boolean isSelectModeEnabled) {
    // The unchecked cast only widens the declared element type. This is sound because kotlin.Pair
    // is read-only, so nothing can be stored into the pair through the wider type.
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
  }

  /**
   * Each getter returns the stored reference unchanged. The fields are also public and final, so
   * reading them directly gives the same value.
   */
  @Override
  public Pair<ActionBarState, Long> getActionBarModeWithFolderId() {
    return actionBarModeWithFolderId;
  }

  @Override
  public Pair<FormattedText, Long> getHeaderNameWithFolderId() {
    return headerNameWithFolderId;
  }

  @Override
  public boolean isHeaderVisible() {
    return isHeaderVisible;
  }

  @Override
  public boolean isHeaderFilterEnabled() {
    return isHeaderFilterEnabled;
  }

  @Override
  public boolean isHeaderSelectVisible() {
    return isHeaderSelectVisible;
  }

  @Override
  public boolean isHeaderSelectEnabled() {
    return isHeaderSelectEnabled;
  }

  @Override
  public MessageItemListData getMessageItemListData() {
    return messageItemListData;
  }

  @Override
  public Integer getEmptyDrawableResourceId() {
    return emptyDrawableResourceId;
  }

  @Override
  public Integer getEmptyTextResourceId() {
    return emptyTextResourceId;
  }

  @Override
  public Integer getSelectAllTextResourceId() {
    return selectAllTextResourceId;
  }

  @Override
  public boolean isComposeButtonVisible() {
    return isComposeButtonVisible;
  }

  @Override
  public boolean isLoadingShown() {
    return isLoadingShown;
  }

  @Override
  public ComposeState getSelsaTiaViewState() {
    return selsaTiaViewState;
  }

  @Override
  public boolean isSelectModeEnabled() {
    return isSelectModeEnabled;
  }

  /**
   * Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and otherwise
   * calls equals; flags use ==. Every field must match, and evaluation stops at the first
   * mismatch.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MessagesThreadViewState)) {
      return false;
    }
    final MessagesThreadViewState other = (MessagesThreadViewState) o;
    return Intrinsics.areEqual(
        actionBarModeWithFolderId, other.actionBarModeWithFolderId
    ) &&
           Intrinsics.areEqual(headerNameWithFolderId, other.headerNameWithFolderId) &&
           isHeaderVisible == other.isHeaderVisible &&
           isHeaderFilterEnabled == other.isHeaderFilterEnabled &&
           isHeaderSelectVisible == other.isHeaderSelectVisible &&
           isHeaderSelectEnabled == other.isHeaderSelectEnabled &&
           Intrinsics.areEqual(messageItemListData, other.messageItemListData) &&
           Intrinsics.areEqual(emptyDrawableResourceId, other.emptyDrawableResourceId) &&
           Intrinsics.areEqual(emptyTextResourceId, other.emptyTextResourceId) &&
           Intrinsics.areEqual(
               selectAllTextResourceId, other.selectAllTextResourceId
           ) &&
           isComposeButtonVisible == other.isComposeButtonVisible &&
           isLoadingShown == other.isLoadingShown &&
           Intrinsics.areEqual(selsaTiaViewState, other.selsaTiaViewState) &&
           isSelectModeEnabled == other.isSelectModeEnabled;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + field hash, with flags hashed as 1231 or 1237. Only the
    // three Integer resource ids are null-guarded, so hashCode requires actionBarModeWithFolderId,
    // headerNameWithFolderId, messageItemListData and selsaTiaViewState to be non-null.
    int result = actionBarModeWithFolderId.hashCode();
    result = 31 * result + headerNameWithFolderId.hashCode();
    result = 31 * result + (isHeaderVisible ? 1231 : 1237);
    result = 31 * result + (isHeaderFilterEnabled ? 1231 : 1237);
    result = 31 * result + (isHeaderSelectVisible ? 1231 : 1237);
    result = 31 * result + (isHeaderSelectEnabled ? 1231 : 1237);
    result = 31 * result + messageItemListData.hashCode();
    result = 31 * result + (emptyDrawableResourceId == null ? 0 : emptyDrawableResourceId.hashCode());
    result = 31 * result + (emptyTextResourceId == null ? 0 : emptyTextResourceId.hashCode());
    result = 31 * result + (selectAllTextResourceId == null ? 0 : selectAllTextResourceId.hashCode());
    result = 31 * result + (isComposeButtonVisible ? 1231 : 1237);
    result = 31 * result + (isLoadingShown ? 1231 : 1237);
    result = 31 * result + selsaTiaViewState.hashCode();
    result = 31 * result + (isSelectModeEnabled ? 1231 : 1237);
    return result;
  }

  /**
   * Lists all fields in declaration order as name=value pairs, with a null id printed as null.
   */
  @Override
  public String toString() {
    return "MessagesThreadViewState(actionBarModeWithFolderId=" + actionBarModeWithFolderId
           + ", headerNameWithFolderId=" + headerNameWithFolderId
           + ", isHeaderVisible=" + isHeaderVisible
           + ", isHeaderFilterEnabled=" + isHeaderFilterEnabled
           + ", isHeaderSelectVisible=" + isHeaderSelectVisible
           + ", isHeaderSelectEnabled=" + isHeaderSelectEnabled
           + ", messageItemListData=" + messageItemListData
           + ", emptyDrawableResourceId=" + emptyDrawableResourceId
           + ", emptyTextResourceId=" + emptyTextResourceId
           + ", selectAllTextResourceId=" + selectAllTextResourceId
           + ", isComposeButtonVisible=" + isComposeButtonVisible
           + ", isLoadingShown=" + isLoadingShown
           + ", selsaTiaViewState=" + selsaTiaViewState
           + ", isSelectModeEnabled=" + isSelectModeEnabled
           + ")";
  }

  // region Copy

  // A set bit in mask keeps the value of the given state instead of the argument.
  public static MessagesThreadViewState copy(
     MessagesThreadViewState state,
     Pair actionBarModeWithFolderId,
     Pair headerNameWithFolderId,
     boolean isHeaderFilterEnabled,
     boolean isHeaderSelectVisible,
     boolean isHeaderSelectEnabled,
     MessageItemListData messageItemListData,
     Integer emptyDrawableResourceId,
     Integer emptyTextResourceId,
     Integer selectAllTextResourceId,
     boolean isComposeButtonVisible,
     boolean isLoadingShown,
     ComposeState selsaTiaViewState,
     boolean isSelectModeEnabled,
     int mask) {
    // Bits follow parameter position, from 0x01 for the action bar pair up to 0x2000 for
    // isSelectModeEnabled. Example: mask 0x41 keeps the state's action bar pair and
    // messageItemListData and takes every other field from the arguments. Mask 0x3FFB keeps every
    // field and yields a state equal to the original.
    if ((mask & 0x01) != 0) { actionBarModeWithFolderId = state.actionBarModeWithFolderId; }
    if ((mask & 0x02) != 0) { headerNameWithFolderId = state.headerNameWithFolderId; }
    // There is no argument for isHeaderVisible, so it is always copied from state and bit 0x04 has
    // no effect. Changing header visibility requires the constructor.
    boolean isHeaderVisible = state.isHeaderVisible;
    if ((mask & 0x08) != 0) { isHeaderFilterEnabled = state.isHeaderFilterEnabled; }
    if ((mask & 0x10) != 0) { isHeaderSelectVisible = state.isHeaderSelectVisible; }
    if ((mask & 0x20) != 0) { isHeaderSelectEnabled = state.isHeaderSelectEnabled; }
    if ((mask & 0x40) != 0) { messageItemListData = state.messageItemListData; }
    if ((mask & 0x80) != 0) { emptyDrawableResourceId = state.emptyDrawableResourceId; }
    if ((mask & 0x100) != 0) { emptyTextResourceId = state.emptyTextResourceId; }
    if ((mask & 0x200) != 0) { selectAllTextResourceId = state.selectAllTextResourceId; }
    if ((mask & 0x400) != 0) { isComposeButtonVisible = state.isComposeButtonVisible; }
    if ((mask & 0x800) != 0) { isLoadingShown = state.isLoadingShown; }
    if ((mask & 0x1000) != 0) { selsaTiaViewState = state.selsaTiaViewState; }
    if ((mask & 0x2000) != 0) { isSelectModeEnabled = state.isSelectModeEnabled; }
    // Argument order matches the constructor's parameter list, in which isHeaderVisible sits
    // third.
    return new MessagesThreadViewState(
        actionBarModeWithFolderId,
        headerNameWithFolderId,
        isHeaderVisible,
        isHeaderFilterEnabled,
        isHeaderSelectVisible,
        isHeaderSelectEnabled,
        messageItemListData,
        emptyDrawableResourceId,
        emptyTextResourceId,
        selectAllTextResourceId,
        isComposeButtonVisible,
        isLoadingShown,
        selsaTiaViewState,
        isSelectModeEnabled
    );
  }

  // endregion
}
