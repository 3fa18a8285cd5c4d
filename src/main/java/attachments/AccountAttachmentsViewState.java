/*
 * Immutable snapshot of everything the account attachments screen renders: action bar mode,
 * header, loading flag, attachment list, empty text, filter tabs, search suggestions, compose
 * state and button visibility. New states are derived from old ones through copy, whose bit mask
 * chooses which fields carry over. equals and hashCode both walk every field, so snapshots with
 * the same content compare equal. toString lists the fields and reports the filter button as
 * visible in every case.
 */
package attachments;

import java.util.ArrayList;
import java.util.List;

import actionbar.ActionBarState;
import app.attachment5.AttachmentMessageIndex;
import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;
import hashing.ListHashCombiner;
import app.filetype.SuggestionItem;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;
import text.StringJoiner;
import ui.base.ViewState;
import attachment.AttachmentItem;

// The filter button is always visible, so it has no field of its own.
public final class AccountAttachmentsViewState implements ViewState {
   /**
    * Compared null-safely in equals but hashed directly, so hashCode needs it non-null.
    */
   public final ActionBarState actionBarMode;
   public final int headerNameResourceId;
   public final boolean isHeaderVisible;
   public final boolean isHeaderSelectVisible;
   public final boolean isHeaderSelectEnabled;
   public final boolean isFilterButtonEnabled;
   public final boolean isLoadingShown;
   /**
    * Nullable; a null id hashes as 0.
    */
   public final Long accountId;
   /**
    * Compared with areEqual and folded into the hash through ListHashCombiner with the running
    * result and 31.
    */
   public final List<AttachmentMessageIndex> attachmentList;
   /**
    * Nullable, like selectedFilterTabPosition and searchSuggestions; each null hashes as 0.
    */
   public final Integer emptyTextResourceId;
   /**
    * Set only by the constructor, since copy takes it from the source state; equals and hashCode
    * dereference it, so it must not be null.
    */
   public final ArrayList<FormattedText> filterTabLayoutTabs;
   public final boolean isFilterTabLayoutVisible;
   public final boolean isFilterTabLayoutEnabled;
   public final Integer selectedFilterTabPosition;
   public final List<SuggestionItem> searchSuggestions;
   public final boolean isBackgroundClickable;
   /**
    * Hashed directly, so it must be non-null for hashCode.
    */
   public final ComposeState selsaTiaViewState;
   public final boolean isComposeButtonVisible;

   /**
    * Stores each argument as given, in the same order as the fields; copy passes its values
    * positionally in this order.
    */
   public AccountAttachmentsViewState(ActionBarState actionBarState, int headerNameResourceId, boolean isHeaderVisible, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, boolean isFilterButtonEnabled, boolean isLoadingShown, Long accountId, List attachmentList, Integer emptyTextResourceId, ArrayList filterTabLayoutTabs, boolean isFilterTabLayoutVisible, boolean isFilterTabLayoutEnabled, Integer selectedFilterTabPosition, List searchSuggestions, boolean isBackgroundClickable, ComposeState composeState, boolean isComposeButtonVisible) {
      this.actionBarMode = actionBarState;
      this.headerNameResourceId = headerNameResourceId;
      this.isHeaderVisible = isHeaderVisible;
      this.isHeaderSelectVisible = isHeaderSelectVisible;
      this.isHeaderSelectEnabled = isHeaderSelectEnabled;
      this.isFilterButtonEnabled = isFilterButtonEnabled;
      this.isLoadingShown = isLoadingShown;
      this.accountId = accountId;
      this.attachmentList = attachmentList;
      this.emptyTextResourceId = emptyTextResourceId;
      this.filterTabLayoutTabs = filterTabLayoutTabs;
      this.isFilterTabLayoutVisible = isFilterTabLayoutVisible;
      this.isFilterTabLayoutEnabled = isFilterTabLayoutEnabled;
      this.selectedFilterTabPosition = selectedFilterTabPosition;
      this.searchSuggestions = searchSuggestions;
      this.isBackgroundClickable = isBackgroundClickable;
      this.selsaTiaViewState = composeState;
      this.isComposeButtonVisible = isComposeButtonVisible;
   }

   // Each set bit of mask keeps the value of state instead of the argument;
   // filter tabs and compose button visibility are always kept.
   public static AccountAttachmentsViewState copy(AccountAttachmentsViewState state, ActionBarState actionBarMode, int headerNameResourceId, boolean isHeaderVisible, boolean isHeaderSelectVisible, boolean isHeaderSelectEnabled, boolean isFilterButtonEnabled, boolean isLoadingShown, Long accountId, List attachmentList, Integer emptyTextResourceId, boolean isFilterTabLayoutVisible, boolean isFilterTabLayoutEnabled, Integer selectedFilterTabPosition, ArrayList searchSuggestions, boolean isBackgroundClickable, ComposeState selsaTiaViewState, int mask) {
      // Example: mask 513 (1 + 512) keeps actionBarMode and attachmentList from state and takes
      // the remaining maskable fields from the arguments, while mask 0 uses every argument.
      if ((mask & 1) != 0) {
         actionBarMode = state.actionBarMode;
      }

      if ((mask & 2) != 0) {
         headerNameResourceId = state.headerNameResourceId;
      }

      if ((mask & 4) != 0) {
         isHeaderVisible = state.isHeaderVisible;
      }

      if ((mask & 8) != 0) {
         isHeaderSelectVisible = state.isHeaderSelectVisible;
      }

      if ((mask & 16) != 0) {
         isHeaderSelectEnabled = state.isHeaderSelectEnabled;
      }

      // Bit 32 is not tested here, so setting it has no effect.
      if ((mask & 64) != 0) {
         isFilterButtonEnabled = state.isFilterButtonEnabled;
      }

      if ((mask & 128) != 0) {
         isLoadingShown = state.isLoadingShown;
      }

      if ((mask & 256) != 0) {
         accountId = state.accountId;
      }

      if ((mask & 512) != 0) {
         attachmentList = state.attachmentList;
      }

      if ((mask & 1024) != 0) {
         emptyTextResourceId = state.emptyTextResourceId;
      }

      // There is no argument for the tabs, and bit 2048 is not tested.
      ArrayList filterTabLayoutTabs = state.filterTabLayoutTabs;

      if ((mask & 4096) != 0) {
         isFilterTabLayoutVisible = state.isFilterTabLayoutVisible;
      }

      if ((mask & 8192) != 0) {
         isFilterTabLayoutEnabled = state.isFilterTabLayoutEnabled;
      }

      if ((mask & 16384) != 0) {
         selectedFilterTabPosition = state.selectedFilterTabPosition;
      }

      List suggestions = searchSuggestions;
      // The char literal widens to an int mask like the other constants; when its bit is set the
      // suggestions of state replace the argument.
      if ((mask & '耀') != 0) {
         suggestions = state.searchSuggestions;
      }

      if ((mask & 65536) != 0) {
         isBackgroundClickable = state.isBackgroundClickable;
      }

      if ((mask & 131072) != 0) {
         selsaTiaViewState = state.selsaTiaViewState;
      }

      boolean isComposeButtonVisible = state.isComposeButtonVisible;

      // Arguments go in constructor order; swapping two of the many adjacent booleans here would
      // still compile but mix up flags.
      return new AccountAttachmentsViewState(actionBarMode, headerNameResourceId, isHeaderVisible, isHeaderSelectVisible, isHeaderSelectEnabled, isFilterButtonEnabled, isLoadingShown, accountId, attachmentList, emptyTextResourceId, filterTabLayoutTabs, isFilterTabLayoutVisible, isFilterTabLayoutEnabled, selectedFilterTabPosition, suggestions, isBackgroundClickable, selsaTiaViewState, isComposeButtonVisible);
   }

   @Override
   public final boolean equals(Object object) {
      // Identical references are equal at once; otherwise the object must be this class and every
      // field must match, with object fields compared through Intrinsics.areEqual, which treats
      // two nulls as equal.
      if (this != object) {
         if (object instanceof AccountAttachmentsViewState) {
            AccountAttachmentsViewState accountAttachmentsViewState = (AccountAttachmentsViewState)object;
            if (Intrinsics.areEqual(this.actionBarMode, accountAttachmentsViewState.actionBarMode) && this.headerNameResourceId == accountAttachmentsViewState.headerNameResourceId && this.isHeaderVisible == accountAttachmentsViewState.isHeaderVisible && this.isHeaderSelectVisible == accountAttachmentsViewState.isHeaderSelectVisible && this.isHeaderSelectEnabled == accountAttachmentsViewState.isHeaderSelectEnabled && this.isFilterButtonEnabled == accountAttachmentsViewState.isFilterButtonEnabled && this.isLoadingShown == accountAttachmentsViewState.isLoadingShown && Intrinsics.areEqual(this.accountId, accountAttachmentsViewState.accountId) && Intrinsics.areEqual(this.attachmentList, accountAttachmentsViewState.attachmentList) && Intrinsics.areEqual(this.emptyTextResourceId, accountAttachmentsViewState.emptyTextResourceId) && this.filterTabLayoutTabs.equals(accountAttachmentsViewState.filterTabLayoutTabs) && this.isFilterTabLayoutVisible == accountAttachmentsViewState.isFilterTabLayoutVisible && this.isFilterTabLayoutEnabled == accountAttachmentsViewState.isFilterTabLayoutEnabled && Intrinsics.areEqual(this.selectedFilterTabPosition, accountAttachmentsViewState.selectedFilterTabPosition) && Intrinsics.areEqual(this.searchSuggestions, accountAttachmentsViewState.searchSuggestions) && this.isBackgroundClickable == accountAttachmentsViewState.isBackgroundClickable && Intrinsics.areEqual(this.selsaTiaViewState, accountAttachmentsViewState.selsaTiaViewState) && this.isComposeButtonVisible == accountAttachmentsViewState.isComposeButtonVisible) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 1231 in the sixth place stands for the always visible filter button
      int result = (((((((this.actionBarMode.hashCode() * 31 + this.headerNameResourceId) * 31 + (this.isHeaderVisible ? 1231 : 1237)) * 31
            + (this.isHeaderSelectVisible ? 1231 : 1237)) * 31 + (this.isHeaderSelectEnabled ? 1231 : 1237)) * 31 + 1231) * 31
            + (this.isFilterButtonEnabled ? 1231 : 1237)) * 31 + (this.isLoadingShown ? 1231 : 1237)) * 31;
      // Each step adds one field's hash to the running result and multiplies by 31; booleans
      // contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and nullable fields
      // contribute 0 when null.
      result = (result + (this.accountId == null ? 0 : this.accountId.hashCode())) * 31;
      // ListHashCombiner receives the list, the running result and the multiplier 31, and its
      // return value becomes the new running result.
      result = ListHashCombiner.combine(this.attachmentList, result, 31);
      result = (result + (this.emptyTextResourceId == null ? 0 : this.emptyTextResourceId.hashCode())) * 31;
      // Tabs are hashed without a null check, matching the direct equals call in equals.
      result = (((this.filterTabLayoutTabs.hashCode() + result) * 31 + (this.isFilterTabLayoutVisible ? 1231 : 1237)) * 31
            + (this.isFilterTabLayoutEnabled ? 1231 : 1237)) * 31;
      result = (result + (this.selectedFilterTabPosition == null ? 0 : this.selectedFilterTabPosition.hashCode())) * 31;
      result = ((result + (this.searchSuggestions != null ? this.searchSuggestions.hashCode() : 0)) * 31 + (this.isBackgroundClickable ? 1231 : 1237)) * 31;
      // The last field is added without a trailing multiply by 31.
      return (this.selsaTiaViewState.hashCode() + result) * 31 + (this.isComposeButtonVisible ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Fields appear in declaration order, with isFilterButtonVisible printed as the constant
      // true between isHeaderSelectEnabled and isFilterButtonEnabled.
      StringBuilder builder = new StringBuilder("AccountAttachmentsViewState(actionBarMode=");
      builder.append(this.actionBarMode);
      builder.append(", headerNameResourceId=");
      builder.append(this.headerNameResourceId);
      builder.append(", isHeaderVisible=");
      builder.append(this.isHeaderVisible);
      builder.append(", isHeaderSelectVisible=");
      builder.append(this.isHeaderSelectVisible);
      builder.append(", isHeaderSelectEnabled=");
      builder.append(this.isHeaderSelectEnabled);
      builder.append(", isFilterButtonVisible=true, isFilterButtonEnabled=");
      builder.append(this.isFilterButtonEnabled);
      builder.append(", isLoadingShown=");
      builder.append(this.isLoadingShown);
      builder.append(", accountId=");
      builder.append(this.accountId);
      builder.append(", attachmentList=");
      builder.append(this.attachmentList);
      builder.append(", emptyTextResourceId=");
      builder.append(this.emptyTextResourceId);
      builder.append(", filterTabLayoutTabs=");
      builder.append(this.filterTabLayoutTabs);
      builder.append(", isFilterTabLayoutVisible=");
      builder.append(this.isFilterTabLayoutVisible);
      builder.append(", isFilterTabLayoutEnabled=");
      builder.append(this.isFilterTabLayoutEnabled);
      builder.append(", selectedFilterTabPosition=");
      builder.append(this.selectedFilterTabPosition);
      builder.append(", searchSuggestions=");
      builder.append(this.searchSuggestions);
      builder.append(", isBackgroundClickable=");
      builder.append(this.isBackgroundClickable);
      builder.append(", selsaTiaViewState=");
      builder.append(this.selsaTiaViewState);
      builder.append(", isComposeButtonVisible=");
      // The builder, the closing text and the last flag go to StringJoiner.join, whose result is
      // the returned string.
      return StringJoiner.join(")", builder, this.isComposeButtonVisible);
   }
}
