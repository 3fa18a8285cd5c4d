/*
 * Defines a family of immutable event values, one nested final class per kind of event, all of
 * which implement AccountAttachmentsAction and so also UiEvent. Kinds with no data, such as
 * BackClicked, expose a shared INSTANCE, return a fixed hash and treat any two objects of their
 * class as equal. Kinds with data keep it in public final fields that the constructor sets once,
 * and derive equals, hashCode and toString from those fields. Two events built from equal data
 * therefore compare equal and can serve as map keys or be deduplicated. The classes share no state
 * and need no order of calls.
 */
package attachments;

import actionbar.ActionBarState;
import app.attachment.ui2.AttachmentAction;
import drawer.DrawerState;
import app.filetype.NavigationAction;
import app.filetype.NavigationState;
import ui.base.UiEvent;
import util.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;
import util.IntAppender;
import util.ToStringHelper;

/**
 * Declares no methods beyond those it inherits from UiEvent, so a receiver tells the kinds apart
 * by their runtime class and then reads that class's public fields.
 */
abstract public interface AccountAttachmentsAction extends UiEvent {
  /**
   * Carries no data, so INSTANCE is the value to send; the implicit public constructor still
   * allows other objects, and equals treats them all as the same event.
   */
  public static final class BackgroundClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      // A fixed constant that is the same for every object of this class, which is consistent with
      // equals treating all of them as one value.
      return -319329818;
    }

    @Override public boolean equals(Object _that) {
      // A null argument is reported as unequal rather than raising an exception.
      if (_that == null) {
        return false;
      }
      // Comparing runtime classes keeps equality symmetric, and because the class is final only
      // another BackgroundClicked passes; with no fields to check it is then equal. Every class
      // below follows this same pattern.
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "BackgroundClicked";
    }

    public static final AccountAttachmentsAction.BackgroundClicked INSTANCE = new AccountAttachmentsAction.BackgroundClicked();
  }

  /**
   * A fieldless kind built like BackgroundClicked; its equality rests on the class check, not on
   * its hash constant.
   */
  public static final class BackClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 1355589069;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "BackClicked";
    }

    public static final AccountAttachmentsAction.BackClicked INSTANCE = new AccountAttachmentsAction.BackClicked();
  }

  public static final class HeaderSelectButtonClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 382900985;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "HeaderSelectButtonClicked";
    }

    public static final AccountAttachmentsAction.HeaderSelectButtonClicked INSTANCE = new AccountAttachmentsAction.HeaderSelectButtonClicked();
  }

  public static final class FilterButtonClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 1306678154;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "FilterButtonClicked";
    }

    public static final AccountAttachmentsAction.FilterButtonClicked INSTANCE = new AccountAttachmentsAction.FilterButtonClicked();
  }

  /**
   * itemId is the only data, so it alone decides equality, the hash and the printed text.
   */
  public static final class MenuItemClicked implements AccountAttachmentsAction {
    public final String itemId;

    public MenuItemClicked(String itemId) {
      this.itemId = itemId;
    }

    @Override public int hashCode() {
      // Throws NullPointerException when itemId is null, while equals below accepts null through
      // Intrinsics.areEqual, so a null itemId can be compared but not hashed.
      return itemId.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      // The cast cannot fail here, because the class check above has already matched.
      AccountAttachmentsAction.MenuItemClicked other = (AccountAttachmentsAction.MenuItemClicked) _that;
      // Intrinsics.areEqual returns true when both values are null and otherwise calls equals on
      // the first, so a null on only one side gives false.
      if (!Intrinsics.areEqual(itemId, other.itemId)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return ArgumentAppender.append(new StringBuilder("MenuItemClicked(itemId="), itemId, ")");
    }
  }

  /**
   * Equality delegates to NavigationState.AttachmentsState's own equals, so whether two of these
   * events match depends entirely on how that type defines equality.
   */
  public static final class HomeDataChanged implements AccountAttachmentsAction {
    public final NavigationState.AttachmentsState homeData;

    public HomeDataChanged(NavigationState.AttachmentsState homeData) {
      this.homeData = homeData;
    }

    @Override public int hashCode() {
      // homeData must be non-null for hashing; events with equal homeData get equal hashes only if
      // AttachmentsState keeps its own equals and hashCode consistent.
      return homeData.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.HomeDataChanged other = (AccountAttachmentsAction.HomeDataChanged) _that;
      if (!Intrinsics.areEqual(homeData, other.homeData)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      // String concatenation renders a null homeData as the text null instead of throwing, unlike
      // hashCode above.
      return "HomeDataChanged(homeData="
      + homeData + ")";
    }
  }

  public static final class AttachmentListSubmitted implements AccountAttachmentsAction {
    public final int previousPosition;

    public AttachmentListSubmitted(int previousPosition) {
      this.previousPosition = previousPosition;
    }

    @Override public int hashCode() {
      // The int is used directly as the hash, so a previousPosition of 7 hashes to 7 and equal
      // positions always give equal hashes.
      return previousPosition;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.AttachmentListSubmitted other = (AccountAttachmentsAction.AttachmentListSubmitted) _that;
      if (previousPosition != other.previousPosition) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return IntAppender.append(new StringBuilder("AttachmentListSubmitted(previousPosition="), previousPosition, ")");
    }
  }

  public static final class IntentActionReceived implements AccountAttachmentsAction {
    public final NavigationAction intentAction;

    public IntentActionReceived(NavigationAction intentAction) {
      this.intentAction = intentAction;
    }

    /**
     * Like HomeDataChanged, this relies on NavigationAction's own hashCode and equals, and it
     * throws on a null intentAction.
     */
    @Override public int hashCode() {
      return intentAction.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.IntentActionReceived other = (AccountAttachmentsAction.IntentActionReceived) _that;
      if (!Intrinsics.areEqual(intentAction, other.intentAction)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "IntentActionReceived(intentAction="
      + intentAction + ")";
    }
  }

  /**
   * IntentActionResultSet and ResultSet are separate fieldless classes, so the class check makes
   * them unequal to each other even though neither holds any data.
   */
  public static final class IntentActionResultSet implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 84006784;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "IntentActionResultSet";
    }

    public static final AccountAttachmentsAction.IntentActionResultSet INSTANCE = new AccountAttachmentsAction.IntentActionResultSet();
  }

  /**
   * Its fixed hash plays no part in telling it apart from IntentActionResultSet; equals does that
   * through the class check.
   */
  public static final class ResultSet implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 425848530;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "ResultSet";
    }

    public static final AccountAttachmentsAction.ResultSet INSTANCE = new AccountAttachmentsAction.ResultSet();
  }

  /**
   * Holds three ints, and two Scroll events are equal only when all three match.
   */
  public static final class Scroll implements AccountAttachmentsAction {
    public final int scrollPosition;

    public final int scrollOffset;

    public final int deltaY;

    public Scroll(int scrollPosition, int scrollOffset, int deltaY) {
      this.scrollPosition = scrollPosition;
      this.scrollOffset = scrollOffset;
      this.deltaY = deltaY;
    }

    @Override public int hashCode() {
      // Mixes the fields with the multiplier 31, and int overflow wraps silently. For example,
      // position 2, offset 5 and deltaY -3 give (2*31+5)*31-3 = 67*31-3 = 2074.
      return (scrollPosition * 31 + scrollOffset) * 31 + deltaY;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.Scroll other = (AccountAttachmentsAction.Scroll) _that;
      // The fields are checked one at a time and the first mismatch returns false, so the order of
      // the checks affects only how soon it stops, not the result.
      if (scrollPosition != other.scrollPosition) {
        return false;
      }
      if (scrollOffset != other.scrollOffset) {
        return false;
      }
      if (deltaY != other.deltaY) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      // The first two fields are appended directly, then the builder is handed to IntAppender
      // together with deltaY and the closing parenthesis to finish the text.
      return IntAppender.append(new StringBuilder("Scroll(scrollPosition=").append(scrollPosition)
      .append(", scrollOffset=").append(scrollOffset)
      .append(", deltaY="), deltaY, ")");
    }
  }

  public static final class SearchTextChanged implements AccountAttachmentsAction {
    public final String searchText;

    public SearchTextChanged(String searchText) {
      this.searchText = searchText;
    }

    @Override public int hashCode() {
      // searchText must be non-null for hashing, even though equals would accept null.
      return searchText.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.SearchTextChanged other = (AccountAttachmentsAction.SearchTextChanged) _that;
      if (!Intrinsics.areEqual(searchText, other.searchText)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return ArgumentAppender.append(new StringBuilder("SearchTextChanged(searchText="), searchText, ")");
    }
  }

  /**
   * Holds a single int, which serves as both the hash and the only thing compared in equals.
   */
  public static final class SearchSuggestionClicked implements AccountAttachmentsAction {
    public final int suggestionId;

    public SearchSuggestionClicked(int suggestionId) {
      this.suggestionId = suggestionId;
    }

    @Override public int hashCode() {
      return suggestionId;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.SearchSuggestionClicked other = (AccountAttachmentsAction.SearchSuggestionClicked) _that;
      if (suggestionId != other.suggestionId) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return IntAppender.append(new StringBuilder("SearchSuggestionClicked(suggestionId="), suggestionId, ")");
    }
  }

  /**
   * Another fieldless kind; any two objects of this class are equal.
   */
  public static final class ScrolledToLastAttachment implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return 1204835475;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "ScrolledToLastAttachment";
    }

    public static final AccountAttachmentsAction.ScrolledToLastAttachment INSTANCE = new AccountAttachmentsAction.ScrolledToLastAttachment();
  }

  public static final class MenuStateChanged implements AccountAttachmentsAction {
    public final DrawerState menuState;

    public MenuStateChanged(DrawerState menuState) {
      this.menuState = menuState;
    }

    /**
     * Calls hashCode on menuState, so a null menuState throws here even though the reference
     * comparison in equals would accept null.
     */
    @Override public int hashCode() {
      return menuState.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.MenuStateChanged other = (AccountAttachmentsAction.MenuStateChanged) _that;
      // menuState is compared by reference with !=, not with equals(). Two events are equal only
      // when they hold the very same DrawerState instance, and hashCode must stay consistent with
      // that.
      if (menuState != other.menuState) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "MenuStateChanged(menuState="
      + menuState + ")";
    }
  }

  /**
   * The tab position is used directly as the hash, so positions 0 and 1 hash to 0 and 1.
   */
  public static final class FilterTabSelected implements AccountAttachmentsAction {
    public final int tabPosition;

    public FilterTabSelected(int tabPosition) {
      this.tabPosition = tabPosition;
    }

    @Override public int hashCode() {
      return tabPosition;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.FilterTabSelected other = (AccountAttachmentsAction.FilterTabSelected) _that;
      if (tabPosition != other.tabPosition) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return IntAppender.append(new StringBuilder("FilterTabSelected(tabPosition="), tabPosition, ")");
    }
  }

  /**
   * Fieldless kind; INSTANCE is the shared value.
   */
  public static final class ComposeButtonClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return -218527178;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "ComposeButtonClicked";
    }

    public static final AccountAttachmentsAction.ComposeButtonClicked INSTANCE = new AccountAttachmentsAction.ComposeButtonClicked();
  }

  public static final class MessageFavoriteIconClicked implements AccountAttachmentsAction {
    /**
     * The id is a 64-bit long, so hashing folds it into an int while equals compares all 64 bits.
     */
    public final long messageId;

    public MessageFavoriteIconClicked(long messageId) {
      this.messageId = messageId;
    }

    @Override public int hashCode() {
      // XORs the upper 32 bits into the lower ones and keeps the low 32 bits. For messageId 5 this
      // gives 5; for -1 the shift yields 0xFFFFFFFF, the XOR leaves only high bits set, and the
      // cast gives 0.
      return (int)(messageId ^ (messageId >>> 32));
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.MessageFavoriteIconClicked other = (AccountAttachmentsAction.MessageFavoriteIconClicked) _that;
      // Compares the full long, so ids that share a folded hash stay unequal; 0 and -1 both hash
      // to 0 but differ here.
      if (messageId != other.messageId) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      // The long is passed to ToStringHelper with the prefix builder and the closing text to build
      // the printed form.
      return ToStringHelper.append(new StringBuilder("MessageFavoriteIconClicked(messageId="), messageId, ")");
    }
  }

  /**
   * Fieldless kind, equal to any other object of its own class and to nothing else.
   */
  public static final class SelsaTiaButtonClicked implements AccountAttachmentsAction {
    @Override public int hashCode() {
      return -951354167;
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "SelsaTiaButtonClicked";
    }

    public static final AccountAttachmentsAction.SelsaTiaButtonClicked INSTANCE = new AccountAttachmentsAction.SelsaTiaButtonClicked();
  }

  /**
   * Has the same layout and hash as MessageFavoriteIconClicked, but because the class check fails
   * across classes, the two are never equal even with the same messageId.
   */
  public static final class SelsaTiaDraftItemClicked implements AccountAttachmentsAction {
    public final long messageId;

    public SelsaTiaDraftItemClicked(long messageId) {
      this.messageId = messageId;
    }

    @Override public int hashCode() {
      return (int)(messageId ^ (messageId >>> 32));
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.SelsaTiaDraftItemClicked other = (AccountAttachmentsAction.SelsaTiaDraftItemClicked) _that;
      if (messageId != other.messageId) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return ToStringHelper.append(new StringBuilder("SelsaTiaDraftItemClicked(messageId="), messageId, ")");
    }
  }

  /**
   * A third class that carries only messageId; its objects are told apart from the two similar
   * classes by runtime class alone.
   */
  public static final class SelsaTiaDraftItemCloseClicked implements AccountAttachmentsAction {
    public final long messageId;

    public SelsaTiaDraftItemCloseClicked(long messageId) {
      this.messageId = messageId;
    }

    @Override public int hashCode() {
      return (int)(messageId ^ (messageId >>> 32));
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.SelsaTiaDraftItemCloseClicked other = (AccountAttachmentsAction.SelsaTiaDraftItemCloseClicked) _that;
      if (messageId != other.messageId) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return ToStringHelper.append(new StringBuilder("SelsaTiaDraftItemCloseClicked(messageId="), messageId, ")");
    }
  }

  /**
   * Of all the classes here with an object field, this is the only one whose hashCode tolerates a
   * null value.
   */
  public static final class ActionBarNavigationButtonClicked implements AccountAttachmentsAction {
    public final ActionBarState actionBarMode;

    public ActionBarNavigationButtonClicked(ActionBarState actionBarMode) {
      this.actionBarMode = actionBarMode;
    }

    @Override public int hashCode() {
      // A null actionBarMode hashes to 0, which matches Intrinsics.areEqual treating two nulls as
      // equal, so events without a mode stay consistent between equals and hashCode.
      return actionBarMode == null ? 0 : actionBarMode.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.ActionBarNavigationButtonClicked other = (AccountAttachmentsAction.ActionBarNavigationButtonClicked) _that;
      if (!Intrinsics.areEqual(actionBarMode, other.actionBarMode)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      // Concatenation prints a null actionBarMode as the text null.
      return "ActionBarNavigationButtonClicked(actionBarMode="
      + actionBarMode + ")";
    }
  }

  /**
   * Wraps an AttachmentAction, and equality and hashing delegate entirely to that object.
   */
  public static final class AttachmentActionPerformed implements AccountAttachmentsAction {
    public final AttachmentAction action;

    public AttachmentActionPerformed(AttachmentAction action) {
      this.action = action;
    }

    @Override public int hashCode() {
      // Throws on a null action; equal events hash alike only if AttachmentAction keeps its own
      // equals and hashCode consistent.
      return action.hashCode();
    }

    @Override public boolean equals(Object _that) {
      if (_that == null) {
        return false;
      }
      if (getClass() != _that.getClass()) {
        return false;
      }
      AccountAttachmentsAction.AttachmentActionPerformed other = (AccountAttachmentsAction.AttachmentActionPerformed) _that;
      // Two events match when their actions are equal by AttachmentAction's own equals, or when
      // both actions are null.
      if (!Intrinsics.areEqual(action, other.action)) {
        return false;
      }
      return true;
    }

    @Override public String toString() {
      return "AttachmentActionPerformed(action="
      + action + ")";
    }
  }
}
