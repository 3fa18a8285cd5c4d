/*
 * Defines the compose screen's actions as small value objects. Each nested class is one
 * instruction or event: render or update the HTML body, change inline attachments, move the web
 * view's selection or scroll position, or show a dialog, error or warning. Every subclass keeps
 * its payload in public fields set at construction and overrides equals, hashCode and toString, so
 * two actions with the same payload compare equal and print the same. Actions without a payload
 * compare by type alone and return a fixed hash, and several offer one shared instance. Dialog
 * actions also carry fixed string ids for the alert and its buttons.
 */
package app.compose;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.format2.FormattedText;
import app.model2.IdChange;
import closeconfirm.CloseConfirmationOption;
import compose.state.ComposeState;
import app.html.HtmlBody;
import ui.base.ViewEvent;
import webview.EditorAction;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Represents an action that can trigger a state change.
 */
public abstract class ComposeAction implements ViewEvent {
  /**
   * An action with no payload. Equality depends on the type alone, so every instance equals every
   * other, including the shared one below.
   */
  public static final class FetchLatestWebViewBody extends ComposeAction {
    /**
     * The shared instance to pass around. The class still has an implicit public constructor, so
     * other instances can exist, but equals treats them all as the same.
     */
    public static final FetchLatestWebViewBody instance = new FetchLatestWebViewBody();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      // instanceof is false for null, so equals(null) returns false without a separate check.
      return obj instanceof FetchLatestWebViewBody;

    }

    @Override
    public int hashCode() {
      // All instances are equal, so they must share one hash. Any fixed value meets that contract,
      // and nothing else reads this number.
      return 1319569759;
    }

    @NonNull
    @Override
    public String toString() {
      return "FetchLatestWebViewBody";
    }
  }

  /**
   * Asks for the body to be rendered from an HtmlBody, the inline attachment map, the collapse
   * flag and an optional base url. The string fields beside the payload are class names, an
   * attribute name and node ids. They are set from literals on every instance, so the action hands
   * them over with the payload rather than taking them as arguments.
   */
  public static final class RenderBody extends ComposeAction {
    @NonNull
    public final HtmlBody htmlBody;
    /**
     * The map is kept by reference, so changes the caller makes to it later show up in this
     * action's equals, hashCode and toString. LinkedHashMap keeps insertion order when iterated.
     */
    @NonNull
    public final LinkedHashMap<String, Long> inlineAttachmentFileIdMap;
    /**
     * This and the following literal fields are final instance fields assigned only here. Every
     * RenderBody therefore holds the same strings, and their checks in equals always pass.
     */
    @NonNull
    public final String inlineAttachmentContainerClassName = "inline-attachment-container";
    @NonNull
    public final String inlineAttachmentContainerWrapperClassName = "inline-attachment-container-wrapper";
    @NonNull
    public final String collapsedQuotationsNonEditableClassName = "quotations-collapsed-non-editable";
    @NonNull
    public final String collapsedQuotationsButtonClassName = "button-collapsed-quotations";
    @NonNull
    public final String collapsedQuotationsButtonWrapperClassName = "button-wrapper-collapsed-quotations";
    @NonNull
    public final String collapsedQuotationNonEditableAttributeName = "noneditable";
    /**
     * Passed straight through from the constructor. It is the only boolean in the payload and
     * takes part in equality and the hash.
     */
    public final boolean isQuotationsCollapseRequired;
    @NonNull
    public final String editorNodeId = "editor";
    @NonNull
    public final String editorWrapperNodeId = "editor-wrapper";
    /**
     * May be null. equals and hashCode go through Objects.equals and Objects.hashCode, so a null
     * base url needs no special case.
     */
    @Nullable
    public final String baseUrl;

    /**
     * The constructor sets only the four payload fields, and the literal fields take their fixed
     * values before the body runs.
     */
    public RenderBody(@NonNull HtmlBody htmlBody,
                      @NonNull LinkedHashMap<String, Long> inlineAttachmentFileIdMap,
                      boolean isQuotationsCollapseRequired,
                      @Nullable String baseUrl) {
      this.htmlBody = htmlBody;
      this.inlineAttachmentFileIdMap = inlineAttachmentFileIdMap;
      this.isQuotationsCollapseRequired = isQuotationsCollapseRequired;
      this.baseUrl = baseUrl;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof RenderBody)) {
        return false;
      }

      var other = (RenderBody) obj;
      // Map equality follows the Map contract and ignores order. Two actions whose maps hold the
      // same entries in a different insertion order are equal, although the maps iterate
      // differently. The constant fields never change the outcome.
      return Objects.equals(htmlBody, other.htmlBody) &&
        Objects.equals(inlineAttachmentFileIdMap, other.inlineAttachmentFileIdMap) &&
        inlineAttachmentContainerClassName.equals(other.inlineAttachmentContainerClassName) &&
        inlineAttachmentContainerWrapperClassName.equals(other.inlineAttachmentContainerWrapperClassName) &&
        collapsedQuotationsNonEditableClassName.equals(other.collapsedQuotationsNonEditableClassName) &&
        collapsedQuotationsButtonClassName.equals(other.collapsedQuotationsButtonClassName) &&
        collapsedQuotationsButtonWrapperClassName.equals(other.collapsedQuotationsButtonWrapperClassName) &&
        collapsedQuotationNonEditableAttributeName.equals(other.collapsedQuotationNonEditableAttributeName) &&
        isQuotationsCollapseRequired == other.isQuotationsCollapseRequired &&
        editorNodeId.equals(other.editorNodeId) &&
        editorWrapperNodeId.equals(other.editorWrapperNodeId) &&
        Objects.equals(baseUrl, other.baseUrl);
    }

    @Override
    public int hashCode() {
      // This calls hashCode on htmlBody and the map directly, so both must be non-null here, even
      // though equals would tolerate null through Objects.equals.
      int hash = htmlBody.hashCode();
      // Each step multiplies by 31 and adds the next field's hash. For example, a body hash of 2
      // and a map hash of 3 give 2 * 31 + 3 = 65 after this line.
      hash = 31 * hash + inlineAttachmentFileIdMap.hashCode();
      hash = 31 * hash + inlineAttachmentContainerClassName.hashCode();
      hash = 31 * hash + inlineAttachmentContainerWrapperClassName.hashCode();
      hash = 31 * hash + collapsedQuotationsNonEditableClassName.hashCode();
      hash = 31 * hash + collapsedQuotationsButtonClassName.hashCode();
      hash = 31 * hash + collapsedQuotationsButtonWrapperClassName.hashCode();
      hash = 31 * hash + collapsedQuotationNonEditableAttributeName.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag adds
      // one of two fixed numbers.
      hash = 31 * hash + (isQuotationsCollapseRequired ? 1231 : 1237);
      hash = 31 * hash + editorNodeId.hashCode();
      hash = 31 * hash + editorWrapperNodeId.hashCode();
      // Objects.hashCode returns 0 for a null base url, so an action without one still hashes.
      hash = 31 * hash + Objects.hashCode(baseUrl);
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      // Prints every field, including the fixed strings and the whole map, so the output grows
      // with the number of map entries.
      return "RenderBody(htmlBody=" + htmlBody
        + ", inlineAttachmentFileIdMap=" + inlineAttachmentFileIdMap
        + ", inlineAttachmentContainerClassName=" + inlineAttachmentContainerClassName
        + ", inlineAttachmentContainerWrapperClassName=" + inlineAttachmentContainerWrapperClassName
        + ", collapsedQuotationsNonEditableClassName=" + collapsedQuotationsNonEditableClassName
        + ", collapsedQuotationsButtonClassName=" + collapsedQuotationsButtonClassName
        + ", collapsedQuotationsButtonWrapperClassName=" + collapsedQuotationsButtonWrapperClassName
        + ", collapsedQuotationNonEditableAttributeName=" + collapsedQuotationNonEditableAttributeName
        + ", isQuotationsCollapseRequired=" + isQuotationsCollapseRequired
        + ", editorNodeId=" + editorNodeId
        + ", editorWrapperNodeId=" + editorWrapperNodeId
        + ", baseUrl=" + baseUrl + ")";
    }
  }

  /**
   * Carries a collection of IdChange values together with an inline attachment map. Both are held
   * by reference and both decide equality.
   */
  public static final class UpdateInlineAttachmentIds extends ComposeAction {
    /**
     * Declared as a plain Collection, so equals uses the runtime collection's own rule. A List
     * compares in order, a Set ignores order, and a collection that does not override equals
     * compares by identity.
     */
    @NonNull
    public final Collection<IdChange> idChanges;
    @NonNull
    public final LinkedHashMap<String, Long> inlineAttachmentFileIdMap;

    public UpdateInlineAttachmentIds(@NonNull Collection<IdChange> idChanges,
                                     @NonNull LinkedHashMap<String, Long> inlineAttachmentFileIdMap) {
      this.idChanges = idChanges;
      this.inlineAttachmentFileIdMap = inlineAttachmentFileIdMap;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof UpdateInlineAttachmentIds)) {
        return false;
      }

      var other = (UpdateInlineAttachmentIds) obj;
      return Objects.equals(idChanges, other.idChanges) &&
        Objects.equals(inlineAttachmentFileIdMap, other.inlineAttachmentFileIdMap);
    }

    @Override
    public int hashCode() {
      // Both fields are dereferenced, so neither may be null. The two hashes are combined with the
      // same multiply-by-31 scheme used across this file.
      int hash = idChanges.hashCode();
      hash = 31 * hash + inlineAttachmentFileIdMap.hashCode();
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      return "UpdateInlineAttachmentIds(idChanges=" + idChanges
        + ", inlineAttachmentFileIdMap=" + inlineAttachmentFileIdMap + ")";
    }
  }

  /**
   * Carries only the inline attachment map. Equality and the hash are exactly those of the map, so
   * any two actions whose maps hold the same entries are interchangeable.
   */
  public static final class InvalidateInlineAttachments extends ComposeAction {
    @NonNull
    public final LinkedHashMap<String, Long> inlineAttachmentFileIdMap;

    public InvalidateInlineAttachments(@NonNull LinkedHashMap<String, Long> inlineAttachmentFileIdMap) {
      this.inlineAttachmentFileIdMap = inlineAttachmentFileIdMap;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof InvalidateInlineAttachments)) {
        return false;
      }

      var other = (InvalidateInlineAttachments) obj;
      return Objects.equals(inlineAttachmentFileIdMap, other.inlineAttachmentFileIdMap);
    }

    @Override
    public int hashCode() {
      return inlineAttachmentFileIdMap.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "InvalidateInlineAttachments(inlineAttachmentFileIdMap=" + inlineAttachmentFileIdMap + ")";
    }
  }

  /**
   * Adds one or more inline attachments by url, optionally at a selection range.
   */
  public static final class AddInlineAttachments extends ComposeAction {
    @NonNull
    public final List<String> attachmentUrls;
    /**
     * Nullable. Objects.equals and Objects.hashCode handle the null case, and a null range adds 0
     * to the hash.
     */
    @Nullable
    public final String selectionRange;

    /**
     * The parameters come in the order selection range, then urls, which is the reverse of the
     * field order. Swapping arguments at a call site does not compile only because the types
     * differ.
     */
    public AddInlineAttachments(@Nullable String selectionRange,
                                @NonNull List<String> attachmentUrls) {
      this.attachmentUrls = attachmentUrls;
      this.selectionRange = selectionRange;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof AddInlineAttachments)) {
        return false;
      }

      var other = (AddInlineAttachments) obj;
      // List equality is ordered, so the same urls in a different order make a different action.
      return Objects.equals(attachmentUrls, other.attachmentUrls) &&
        Objects.equals(selectionRange, other.selectionRange);
    }

    @Override
    public int hashCode() {
      // With a list hash of 7 and a null selection range, the result is 31 * 7 + 0 = 217.
      return 31 * attachmentUrls.hashCode()
        + Objects.hashCode(selectionRange);
    }

    @NonNull
    @Override
    public String toString() {
      return "AddInlineAttachments(attachmentUrls=" + attachmentUrls
        + ", selectionRange=" + selectionRange + ")";
    }
  }

  /**
   * Names the inline attachment to remove by its url string. A null url would fail in hashCode.
   */
  public static final class RemoveInlineAttachment extends ComposeAction {
    @NonNull
    public final String attachmentUrl;

    public RemoveInlineAttachment(@NonNull String attachmentUrl) {
      this.attachmentUrl = attachmentUrl;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof RemoveInlineAttachment)) {
        return false;
      }

      var other = (RemoveInlineAttachment) obj;
      return Objects.equals(attachmentUrl, other.attachmentUrl);
    }

    @Override
    public int hashCode() {
      return attachmentUrl.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "RemoveInlineAttachment(attachmentUrl=" + attachmentUrl + ")";
    }
  }

  /**
   * Same shape as RemoveInlineAttachment but a separate final type. The instanceof check keeps a
   * remove action and a convert action with the same url from ever comparing equal.
   */
  public static final class ConvertInlineAttachment extends ComposeAction {
    @NonNull
    public final String attachmentUrl;

    public ConvertInlineAttachment(@NonNull String attachmentUrl) {
      this.attachmentUrl = attachmentUrl;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ConvertInlineAttachment)) {
        return false;
      }

      var other = (ConvertInlineAttachment) obj;
      return Objects.equals(attachmentUrl, other.attachmentUrl);
    }

    @Override
    public int hashCode() {
      return attachmentUrl.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ConvertInlineAttachment(attachmentUrl=" + attachmentUrl + ")";
    }
  }

  /**
   * Wraps an editor RangeAction to apply as the web view's selection.
   */
  public static final class SetWebViewSelection extends ComposeAction {
    @NonNull
    public final EditorAction.RangeAction selection;

    public SetWebViewSelection(@NonNull EditorAction.RangeAction selection) {
      this.selection = selection;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetWebViewSelection)) {
        return false;
      }

      var other = (SetWebViewSelection) obj;
      // Equality is whatever RangeAction.equals decides for the two selections.
      return Objects.equals(selection, other.selection);
    }

    @Override
    public int hashCode() {
      // The hash reads only the selectionRange field of the wrapped selection, so both selection
      // and its selectionRange must be non-null when hashing.
      return selection.selectionRange.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "SetWebViewSelection(selection=" + selection + ")";
    }
  }

  /**
   * Carries a scroll position together with the screen width it was measured against. Both take
   * part in equality.
   */
  public static final class SetWebViewScrollPosition extends ComposeAction {
    /**
     * android.graphics.Point is mutable through its public x and y fields. The point is held by
     * reference, so changing it later changes this action's equality and hash.
     */
    @NonNull
    public final Point scrollPosition;
    public final int screenWidth;

    public SetWebViewScrollPosition(@NonNull Point scrollPosition, int screenWidth) {
      this.scrollPosition = scrollPosition;
      this.screenWidth = screenWidth;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetWebViewScrollPosition)) {
        return false;
      }

      var other = (SetWebViewScrollPosition) obj;
      return Objects.equals(scrollPosition, other.scrollPosition) &&
        screenWidth == other.screenWidth;
    }

    @Override
    public int hashCode() {
      // Point.hashCode is 31 * x + y. For a point (10, 20) and a width of 1080 that is 330, and
      // the action hashes to 31 * 330 + 1080 = 11310.
      return 31 * scrollPosition.hashCode()
        + screenWidth;
    }

    @NonNull
    @Override
    public String toString() {
      return "SetWebViewScrollPosition(scrollPosition=" + scrollPosition
        + ", screenWidth=" + screenWidth + ")";
    }
  }

  /**
   * A single boolean payload. The true and false actions are unequal and hash to the two
   * Boolean.hashCode values.
   */
  public static final class SetSlowModeEnabled extends ComposeAction {
    public final boolean isEnabled;

    public SetSlowModeEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetSlowModeEnabled)) {
        return false;
      }

      var other = (SetSlowModeEnabled) obj;
      return isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
      return isEnabled ? 1231 : 1237;
    }

    @NonNull
    @Override
    public String toString() {
      return "SetSlowModeEnabled(isEnabled=" + isEnabled + ")";
    }
  }

  /**
   * Payload-free error action. Like the other payload-free actions, it is equal by type and hashes
   * to a fixed number.
   */
  public static final class ShowInvalidRecipientError extends ComposeAction {
    public static final ShowInvalidRecipientError instance = new ShowInvalidRecipientError();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowInvalidRecipientError;
    }

    @Override
    public int hashCode() {
      return 1635922564;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowInvalidRecipientError";
    }
  }

  /**
   * Payload-free error action. It is equal only to other instances of its own class, never to a
   * different error type.
   */
  public static final class ShowRecipientNotAddedError extends ComposeAction {
    public static final ShowRecipientNotAddedError instance = new ShowRecipientNotAddedError();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowRecipientNotAddedError;
    }

    @Override
    public int hashCode() {
      return -1818167036;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowRecipientNotAddedError";
    }
  }

  /**
   * Payload-free warning action. The shared instance saves allocation, and equality does not
   * depend on using it.
   */
  public static final class ShowRecipientRemovedWarning extends ComposeAction {
    public static final ShowRecipientRemovedWarning instance = new ShowRecipientRemovedWarning();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowRecipientRemovedWarning;
    }

    @Override
    public int hashCode() {
      return 2075501395;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowRecipientRemovedWarning";
    }
  }

  /**
   * Payload-free error action, with the same structure as the other no-payload errors.
   */
  public static final class ShowAttachmentExpiredError extends ComposeAction {
    public static final ShowAttachmentExpiredError instance = new ShowAttachmentExpiredError();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowAttachmentExpiredError;
    }

    @Override
    public int hashCode() {
      return -2017965784;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowAttachmentExpiredError";
    }
  }

  /**
   * Carries a delay duration for the loading view. toString labels the number in milliseconds.
   */
  public static final class SetLoadingViewDelay extends ComposeAction {
    public final long duration;

    public SetLoadingViewDelay(long duration) {
      this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetLoadingViewDelay)) {
        return false;
      }

      var other = (SetLoadingViewDelay) obj;
      return duration == other.duration;
    }

    @Override
    public int hashCode() {
      // Folds the 64-bit value into an int the way Long.hashCode does. A duration of 5000 has no
      // high bits and hashes to 5000, while -1 folds to 0 because its high and low halves cancel.
      return (int) (duration ^ (duration >>> 32));
    }

    @NonNull
    @Override
    public String toString() {
      return "SetLoadingViewDelay(duration=" + duration + "ms)";
    }
  }

  /**
   * Payload-free instruction. It is equal by type with a fixed hash.
   */
  public static final class HideKeyboard extends ComposeAction {
    public static final HideKeyboard instance = new HideKeyboard();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof HideKeyboard;
    }

    @Override
    public int hashCode() {
      return 1692556078;
    }

    @NonNull
    @Override
    public String toString() {
      return "HideKeyboard";
    }
  }

  /**
   * Carries a ComposeState value in a field named view. Equality and the hash both defer to
   * ComposeState.
   */
  public static final class RequestFocusForView extends ComposeAction {
    @NonNull
    public final ComposeState view;

    public RequestFocusForView(@NonNull ComposeState view) {
      this.view = view;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof RequestFocusForView)) {
        return false;
      }

      var other = (RequestFocusForView) obj;
      return Objects.equals(view, other.view);
    }

    @Override
    public int hashCode() {
      return view.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "RequestFocusForView(view=" + view + ")";
    }
  }

  /**
   * An empty subject is a valid payload. A null one would pass equals through Objects.equals but
   * fail in hashCode.
   */
  public static final class SetSubject extends ComposeAction {
    @NonNull
    public final String subject;

    public SetSubject(@NonNull String subject) {
      this.subject = subject;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetSubject)) {
        return false;
      }

      var other = (SetSubject) obj;
      return Objects.equals(subject, other.subject);
    }

    @Override
    public int hashCode() {
      return subject.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "SetSubject(subject=" + subject + ")";
    }
  }

  /**
   * Pairs a recipient type with the raw text for that recipient field.
   */
  public static final class SetRecipientEditTextContent extends ComposeAction {
    @NonNull
    public final RecipientType recipientType;
    @NonNull
    public final String content;

    public SetRecipientEditTextContent(@NonNull RecipientType recipientType,
                                       @NonNull String content) {
      this.recipientType = recipientType;
      this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof SetRecipientEditTextContent)) {
        return false;
      }

      var other = (SetRecipientEditTextContent) obj;
      // recipientType is compared with ==, that is, by identity. Two distinct RecipientType
      // objects with the same content would not match here.
      return recipientType == other.recipientType &&
        Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
      // Combines the type's hash with the content's hash. Identical type objects always share a
      // hash, so this stays consistent with the identity check in equals.
      return 31 * recipientType.hashCode()
        + content.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "SetRecipientEditTextContent(recipientType=" + recipientType
        + ", content=" + content + ")";
    }
  }

  /**
   * Carries an Android string resource id for the message to show.
   */
  public static final class ShowGeneralError extends ComposeAction {
    @StringRes
    public final int errorResId;

    /**
     * Delegating with this(...) keeps the final field assigned in a single constructor.
     */
    public ShowGeneralError() {
      // generic error string resource
      this(2131886298);
    }

    public ShowGeneralError(@StringRes int errorResId) {
      this.errorResId = errorResId;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowGeneralError)) {
        return false;
      }

      var other = (ShowGeneralError) obj;
      return errorResId == other.errorResId;
    }

    @Override
    public int hashCode() {
      // The resource id is already an int, so it serves as its own hash.
      return errorResId;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowGeneralError(errorResId=" + errorResId + ")";
    }
  }

  /**
   * Payload-free error action, equal by type.
   */
  public static final class ShowEmptyRecipientError extends ComposeAction {
    public static final ShowEmptyRecipientError instance = new ShowEmptyRecipientError();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowEmptyRecipientError;
    }

    @Override
    public int hashCode() {
      return -588353830;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowEmptyRecipientError";
    }
  }

  /**
   * Carries the email of the identity that is currently selected. It must be non-null, because
   * hashCode dereferences it.
   */
  public static final class ShowSenderDialog extends ComposeAction {
    @NonNull
    public final String selectedIdentityEmail;

    public ShowSenderDialog(@NonNull String selectedIdentityEmail) {
      this.selectedIdentityEmail = selectedIdentityEmail;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowSenderDialog)) {
        return false;
      }

      var other = (ShowSenderDialog) obj;
      return Objects.equals(selectedIdentityEmail, other.selectedIdentityEmail);
    }

    @Override
    public int hashCode() {
      return selectedIdentityEmail.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowSenderDialog(selectedIdentityEmail=" + selectedIdentityEmail + ")";
    }
  }

  /**
   * Carries the list of options to offer. List equality is ordered, so the same options in another
   * order make a different action.
   */
  public static final class ShowCloseConfirmationDialog extends ComposeAction {
    @NonNull
    public final List<CloseConfirmationOption> options;

    public ShowCloseConfirmationDialog(@NonNull List<CloseConfirmationOption> options) {
      this.options = options;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowCloseConfirmationDialog)) {
        return false;
      }

      var other = (ShowCloseConfirmationDialog) obj;
      return Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
      return options.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowCloseConfirmationDialog(options=" + options + ")";
    }
  }

  /**
   * Has no constructor arguments. Its alert id and button id are literals, so all instances are
   * equal, yet no shared instance exists and each creation allocates a new object.
   */
  public static final class ShowEmptyDraftWarning extends ComposeAction {
    @NonNull
    public final String alertId = "empty-draft";
    @NonNull
    public final String sendButtonId = "send";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowEmptyDraftWarning)) {
        return false;
      }

      var other = (ShowEmptyDraftWarning) obj;
      // Both fields are fixed literals, so in practice this reduces to the type check above.
      return alertId.equals(other.alertId) &&
        sendButtonId.equals(other.sendButtonId);
    }

    @Override
    public int hashCode() {
      // Gives the same value for every instance of this class, derived from its two fixed strings.
      return 31 * alertId.hashCode()
        + sendButtonId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowEmptyDraftWarning(alertId=" + alertId
        + ", sendButtonId=" + sendButtonId + ")";
    }
  }

  /**
   * Has the same button id as the other empty-content warnings but its own alert id and its own
   * type, so it never equals them.
   */
  public static final class ShowEmptyDraftAndSubjectWarning extends ComposeAction {
    @NonNull
    public final String alertId = "empty-draft-and-subject";
    @NonNull
    public final String sendButtonId = "send";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowEmptyDraftAndSubjectWarning)) {
        return false;
      }

      var other = (ShowEmptyDraftAndSubjectWarning) obj;
      return alertId.equals(other.alertId) &&
        sendButtonId.equals(other.sendButtonId);
    }

    @Override
    public int hashCode() {
      return 31 * alertId.hashCode()
        + sendButtonId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowEmptyDraftAndSubjectWarning(alertId=" + alertId
        + ", sendButtonId=" + sendButtonId + ")";
    }
  }

  /**
   * Third variant of the empty-content warnings. It differs from the other two in its alert id and
   * its type.
   */
  public static final class ShowEmptySubjectWarning extends ComposeAction {
    @NonNull
    public final String alertId = "empty-subject";
    @NonNull
    public final String sendButtonId = "send";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowEmptySubjectWarning)) {
        return false;
      }

      var other = (ShowEmptySubjectWarning) obj;
      return alertId.equals(other.alertId) &&
        sendButtonId.equals(other.sendButtonId);
    }

    @Override
    public int hashCode() {
      return 31 * alertId.hashCode()
        + sendButtonId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowEmptySubjectWarning(alertId=" + alertId
        + ", sendButtonId=" + sendButtonId + ")";
    }
  }

  /**
   * Offers a choice between the current draft and a new one. The alert id and both button ids are
   * fixed literals.
   */
  public static final class ShowSharedFileDraftSelectionDialog extends ComposeAction {
    @NonNull
    public final String alertId = "shared-file-draft-selection";
    @NonNull
    public final String currentDraftButtonId = "current-draft";
    @NonNull
    public final String newDraftButtonId = "new-draft";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowSharedFileDraftSelectionDialog)) {
        return false;
      }

      var other = (ShowSharedFileDraftSelectionDialog) obj;
      return alertId.equals(other.alertId) &&
        currentDraftButtonId.equals(other.currentDraftButtonId) &&
        newDraftButtonId.equals(other.newDraftButtonId);
    }

    @Override
    public int hashCode() {
      // Folds the three strings in order. With hashes a, b and c the result is (a * 31 + b) * 31 +
      // c.
      int hash = alertId.hashCode();
      hash = 31 * hash + currentDraftButtonId.hashCode();
      hash = 31 * hash + newDraftButtonId.hashCode();
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowSharedFileDraftSelectionDialog(alertId=" + alertId
        + ", currentDraftButtonId=" + currentDraftButtonId
        + ", newDraftButtonId=" + newDraftButtonId + ")";
    }
  }

  /**
   * Offers a choice between adding a shared image inline or as a regular attachment, with fixed
   * ids for the alert and both buttons.
   */
  public static final class ShowSharedImageTypeSelectionDialog extends ComposeAction {
    @NonNull
    public final String alertId = "shared-image-type-selection";
    @NonNull
    public final String inlineButtonId = "inline-attachment";
    @NonNull
    public final String regularButtonId = "regular-attachment";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowSharedImageTypeSelectionDialog)) {
        return false;
      }

      var other = (ShowSharedImageTypeSelectionDialog) obj;
      return alertId.equals(other.alertId) &&
        inlineButtonId.equals(other.inlineButtonId) &&
        regularButtonId.equals(other.regularButtonId);
    }

    @Override
    public int hashCode() {
      int hash = alertId.hashCode();
      hash = 31 * hash + inlineButtonId.hashCode();
      hash = 31 * hash + regularButtonId.hashCode();
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowSharedImageTypeSelectionDialog(alertId=" + alertId
        + ", inlineButtonId=" + inlineButtonId
        + ", regularButtonId=" + regularButtonId + ")";
    }
  }

  /**
   * Offers send or save when there is no connection. All three ids are literals.
   */
  public static final class ShowSendNoConnectionDialog extends ComposeAction {
    @NonNull
    public final String alertId = "send-no-connection";
    @NonNull
    public final String sendButtonId = "send";
    @NonNull
    public final String saveButtonId = "save";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowSendNoConnectionDialog)) {
        return false;
      }

      var other = (ShowSendNoConnectionDialog) obj;
      return alertId.equals(other.alertId) &&
        sendButtonId.equals(other.sendButtonId) &&
        saveButtonId.equals(other.saveButtonId);
    }

    @Override
    public int hashCode() {
      int hash = alertId.hashCode();
      hash = 31 * hash + sendButtonId.hashCode();
      hash = 31 * hash + saveButtonId.hashCode();
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowSendNoConnectionDialog(alertId=" + alertId
        + ", sendButtonId=" + sendButtonId
        + ", saveButtonId=" + saveButtonId + ")";
    }
  }

  /**
   * The flag picks between the single-file and multiple-file case. It is the only thing that tells
   * two instances apart.
   */
  public static final class ShowAttachmentCountExceededError extends ComposeAction {
    public final boolean isMultipleFiles;

    public ShowAttachmentCountExceededError(boolean isMultipleFiles) {
      this.isMultipleFiles = isMultipleFiles;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowAttachmentCountExceededError)) {
        return false;
      }

      var other = (ShowAttachmentCountExceededError) obj;
      return isMultipleFiles == other.isMultipleFiles;
    }

    @Override
    public int hashCode() {
      return isMultipleFiles ? 1231 : 1237;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowAttachmentCountExceededError(isMultipleFiles=" + isMultipleFiles + ")";
    }
  }

  /**
   * The message's own equals and hashCode decide equality together with the flags. hashCode
   * dereferences message, so it must be non-null.
   */
  public static final class ShowFileSizeExceededError extends ComposeAction {
    /**
     * The formatted message to show. Its own equals and hashCode decide this field's share of
     * equality.
     */
    @NonNull
    public final FormattedText message;
    /**
     * Set only by the two-argument constructor, which the three-argument constructor calls first.
     */
    public final boolean isSingleFile;

    /**
     * isInline keeps its default false when this constructor is used.
     */
    public ShowFileSizeExceededError(@NonNull FormattedText message,
                                     boolean isSingleFile) {
      this.message = message;
      this.isSingleFile = isSingleFile;
    }

    /** Whether the files were to be added inline; the dialog title says so. */
    public boolean isInline;

    /**
     * this(...) must be the first statement, so the shared fields are set there and isInline is
     * assigned afterwards.
     */
    public ShowFileSizeExceededError(@NonNull FormattedText message, boolean isSingleFile,
                                     boolean isInline) {
      this(message, isSingleFile);
      this.isInline = isInline;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowFileSizeExceededError)) {
        return false;
      }

      var other = (ShowFileSizeExceededError) obj;
      // All three fields decide equality, including the non-final isInline, so setting it after
      // construction changes the result.
      return Objects.equals(message, other.message) &&
        isSingleFile == other.isSingleFile &&
        isInline == other.isInline;
    }

    @Override
    public int hashCode() {
      // Each flag contributes 1231 or 1237, as Boolean.hashCode does.
      return 31 * (31 * message.hashCode()
        + (isSingleFile ? 1231 : 1237))
        + (isInline ? 1231 : 1237);
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowFileSizeExceededError(message=" + message
        + ", isSingleFile=" + isSingleFile + ")";
    }
  }

  /**
   * Flag-only error. Two instances are equal exactly when the flags match.
   */
  public static final class ShowFileRestrictedError extends ComposeAction {
    public final boolean isMultipleFiles;

    public ShowFileRestrictedError(boolean isMultipleFiles) {
      this.isMultipleFiles = isMultipleFiles;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowFileRestrictedError)) {
        return false;
      }

      var other = (ShowFileRestrictedError) obj;
      return isMultipleFiles == other.isMultipleFiles;
    }

    @Override
    public int hashCode() {
      return isMultipleFiles ? 1231 : 1237;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowFileRestrictedError(isMultipleFiles=" + isMultipleFiles + ")";
    }
  }

  /**
   * Payload-free error action, equal by type with a fixed hash.
   */
  public static final class ShowTooManyRecipientsError extends ComposeAction {
    public static final ShowTooManyRecipientsError instance = new ShowTooManyRecipientsError();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowTooManyRecipientsError;
    }

    @Override
    public int hashCode() {
      return 711475421;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowTooManyRecipientsError";
    }
  }

  /**
   * Identifies the inline attachment by a long id.
   */
  public static final class ShowInlineAttachmentActionDialog extends ComposeAction {
    public final long attachmentId;

    public ShowInlineAttachmentActionDialog(long attachmentId) {
      this.attachmentId = attachmentId;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowInlineAttachmentActionDialog)) {
        return false;
      }

      var other = (ShowInlineAttachmentActionDialog) obj;
      return attachmentId == other.attachmentId;
    }

    @Override
    public int hashCode() {
      // Same folding as Long.hashCode. An id of 42 hashes to 42, because the upper 32 bits are
      // zero.
      return (int) (attachmentId ^ (attachmentId >>> 32));
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowInlineAttachmentActionDialog(attachmentId=" + attachmentId + ")";
    }
  }

  /**
   * Payload-free counterpart that closes the inline attachment action dialog.
   */
  public static final class HideInlineAttachmentActionDialog extends ComposeAction {
    public static final HideInlineAttachmentActionDialog instance = new HideInlineAttachmentActionDialog();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof HideInlineAttachmentActionDialog;
    }

    @Override
    public int hashCode() {
      return 905665441;
    }

    @NonNull
    @Override
    public String toString() {
      return "HideInlineAttachmentActionDialog";
    }
  }

  /**
   * Payload-free instruction, equal by type.
   */
  public static final class StartPhotoPicker extends ComposeAction {
    public static final StartPhotoPicker instance = new StartPhotoPicker();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof StartPhotoPicker;
    }

    @Override
    public int hashCode() {
      return 859604227;
    }

    @NonNull
    @Override
    public String toString() {
      return "StartPhotoPicker";
    }
  }

  /**
   * Asks to confirm expanding the collapsed quotations. Both ids are fixed literals, so all
   * instances are equal.
   */
  public static final class ShowExpandCollapsedQuotationsConfirmationDialog extends ComposeAction {
    @NonNull
    public final String alertId = "collapsed-quotations-expand";
    @NonNull
    public final String confirmButtonId = "expand";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowExpandCollapsedQuotationsConfirmationDialog)) {
        return false;
      }

      var other = (ShowExpandCollapsedQuotationsConfirmationDialog) obj;
      return alertId.equals(other.alertId) &&
        confirmButtonId.equals(other.confirmButtonId);
    }

    @Override
    public int hashCode() {
      return 31 * alertId.hashCode()
        + confirmButtonId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowExpandCollapsedQuotationsConfirmationDialog(alertId=" + alertId
        + ", confirmButtonId=" + confirmButtonId + ")";
    }
  }

  /**
   * Unlike the other dialogs, the alert id comes from the caller, so two instances differ when
   * their alert ids differ. The two button ids stay fixed.
   */
  public static final class ShowDraftVersionSelectionDialog extends ComposeAction {
    @NonNull
    public final String alertId;
    @NonNull
    public final String localVersionButtonId = "draft-version-local";
    @NonNull
    public final String remoteVersionButtonId = "draft-version-remote";

    public ShowDraftVersionSelectionDialog(@NonNull String alertId) {
      this.alertId = alertId;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowDraftVersionSelectionDialog)) {
        return false;
      }

      var other = (ShowDraftVersionSelectionDialog) obj;
      // Objects.equals would accept a null alertId, but hashCode dereferences it, so the non-null
      // annotation is a real requirement.
      return Objects.equals(alertId, other.alertId) &&
        localVersionButtonId.equals(other.localVersionButtonId) &&
        remoteVersionButtonId.equals(other.remoteVersionButtonId);
    }

    @Override
    public int hashCode() {
      var hash = alertId.hashCode();
      hash = 31 * hash + localVersionButtonId.hashCode();
      hash = 31 * hash + remoteVersionButtonId.hashCode();
      return hash;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowDraftVersionSelectionDialog(alertId=" + alertId
        + ", localVersionButtonId=" + localVersionButtonId
        + ", remoteVersionButtonId=" + remoteVersionButtonId + ")";
    }
  }

  /**
   * Carries only its fixed alert id, so all instances are equal.
   */
  public static final class ShowDraftRemovedError extends ComposeAction {
    @NonNull
    public final String alertId = "draft-removed";

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowDraftRemovedError)) {
        return false;
      }

      var other = (ShowDraftRemovedError) obj;
      return alertId.equals(other.alertId);
    }

    @Override
    public int hashCode() {
      return alertId.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowDraftRemovedError(alertId=" + alertId + ")";
    }
  }

  /**
   * Carries a fixed alert id and add-button id plus a flag for one or more files. Only the flag
   * tells instances apart.
   */
  public static final class ShowInlineAttachmentsTotalSizeExceededWarning extends ComposeAction {
    @NonNull
    public final String alertId = "inline-total-size-exceeded";
    @NonNull
    public final String addButtonId = "add";
    public final boolean isMultipleFiles;

    public ShowInlineAttachmentsTotalSizeExceededWarning(boolean isMultipleFiles) {
      this.isMultipleFiles = isMultipleFiles;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof ShowInlineAttachmentsTotalSizeExceededWarning)) {
        return false;
      }

      var other = (ShowInlineAttachmentsTotalSizeExceededWarning) obj;
      return alertId.equals(other.alertId) &&
        addButtonId.equals(other.addButtonId) &&
        isMultipleFiles == other.isMultipleFiles;
    }

    @Override
    public int hashCode() {
      int hash = alertId.hashCode();
      hash = 31 * hash + addButtonId.hashCode();
      // The flag is folded in last, adding one of the two Boolean.hashCode values to the string
      // hashes.
      return 31 * hash + (isMultipleFiles ? 1231 : 1237);
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowInlineAttachmentsTotalSizeExceededWarning(alertId=" + alertId
        + ", addButtonId=" + addButtonId
        + ", isMultipleFiles=" + isMultipleFiles + ")";
    }
  }

  /**
   * Payload-free dialog action, equal by type with a fixed hash.
   */
  public static final class ShowBlackListedEmailDialog extends ComposeAction {
    public static final ShowBlackListedEmailDialog instance = new ShowBlackListedEmailDialog();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof ShowBlackListedEmailDialog;
    }

    @Override
    public int hashCode() {
      return 2007875146;
    }

    @NonNull
    @Override
    public String toString() {
      return "ShowBlackListedEmailDialog";
    }
  }

  /**
   * Shows the banner that tells the draft was saved. It has no payload; the field holds the one
   * instance that the screen compares against.
   */
  public static final ComposeAction DraftSaved = new DraftSaved();

  /**
   * This class shares its name with the field above. Java keeps type and field names apart, so
   * ComposeAction.DraftSaved means the field where a value is expected and the class where a type
   * is expected.
   */
  public static final class DraftSaved extends ComposeAction {
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      return obj instanceof DraftSaved;
    }

    @Override
    public int hashCode() {
      // A fixed hash, consistent with equality by type.
      return 1580414227;
    }

    @NonNull
    @Override
    public String toString() {
      return "DraftSaved";
    }
  }

  /**
   * Shows a one-button info dialog under the given fragment tag.
   */
  public static final class InfoAlert extends ComposeAction {
    /**
     * Must be non-null. Both equals and hashCode call methods on this field directly.
     */
    @NonNull
    public final String tag;

    public InfoAlert(@NonNull String tag) {
      this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof InfoAlert)) {
        return false;
      }

      var other = (InfoAlert) obj;
      // A different tag makes the actions unequal. A null on the other side simply gives false,
      // because String.equals returns false for null.
      return tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
      return tag.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "InfoAlert(tag=" + tag + ")";
    }
  }

  /**
   * Asks whether an attachment too large to stay inline is attached as a file instead. isImage
   * picks the image or the file wording; confirmKey is the key of the confirming button.
   */
  public static final class InlineSizeExceeded extends ComposeAction {
    @NonNull
    public final String tag;
    public final boolean isImage;
    @NonNull
    public final String confirmKey;

    public InlineSizeExceeded(@NonNull String tag, boolean isImage, @NonNull String confirmKey) {
      this.tag = tag;
      this.isImage = isImage;
      this.confirmKey = confirmKey;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof InlineSizeExceeded)) {
        return false;
      }

      var other = (InlineSizeExceeded) obj;
      // All three fields must match. This side's tag and confirmKey must be non-null, since their
      // methods are called directly.
      return tag.equals(other.tag) && isImage == other.isImage
          && confirmKey.equals(other.confirmKey);
    }

    @Override
    public int hashCode() {
      // Objects.hash boxes the flag and folds the values in order. With tag hash t and key hash k,
      // the result is 31 * (31 * (31 + t) + 1231) + k when isImage is true.
      return Objects.hash(tag, isImage, confirmKey);
    }

    @NonNull
    @Override
    public String toString() {
      return "InlineSizeExceeded(tag=" + tag + ", isImage=" + isImage + ", confirmKey="
          + confirmKey + ")";
    }
  }

  /**
   * Asks to confirm removing an attachment; confirmKey is the key of the confirming button.
   */
  public static final class RemoveAttachmentConfirmation extends ComposeAction {
    @NonNull
    public final String tag;
    @NonNull
    public final String confirmKey;

    public RemoveAttachmentConfirmation(@NonNull String tag, @NonNull String confirmKey) {
      this.tag = tag;
      this.confirmKey = confirmKey;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof RemoveAttachmentConfirmation)) {
        return false;
      }

      var other = (RemoveAttachmentConfirmation) obj;
      // Both strings must match, and neither may be null on this side.
      return tag.equals(other.tag) && confirmKey.equals(other.confirmKey);
    }

    @Override
    public int hashCode() {
      // Objects.hash gives 31 * (31 + t) + k, where t and k are the tag and key hashes.
      return Objects.hash(tag, confirmKey);
    }

    @NonNull
    @Override
    public String toString() {
      return "RemoveAttachmentConfirmation(tag=" + tag + ", confirmKey=" + confirmKey + ")";
    }
  }

  /**
   * Carries the inline attachments of the body by content id.
   */
  public static final class InlineAttachmentsUpdated extends ComposeAction {
    /**
     * The values are typed as Object, so whether two maps' values match depends on each value's
     * own equals.
     */
    @NonNull
    public final java.util.Map<String, Object> attachments;

    public InlineAttachmentsUpdated(@NonNull java.util.Map<String, Object> attachments) {
      this.attachments = attachments;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof InlineAttachmentsUpdated)) {
        return false;
      }

      var other = (InlineAttachmentsUpdated) obj;
      // Map equality compares entries regardless of order or implementation, so two different map
      // classes holding the same entries are equal.
      return attachments.equals(other.attachments);
    }

    @Override
    public int hashCode() {
      return attachments.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "InlineAttachmentsUpdated(attachments=" + attachments + ")";
    }
  }

  /**
   * An inline image to show in the body. The screen hands these on one at a time and tells the
   * view model through InlineImageShown.
   */
  public static final class InlineImage extends ComposeAction {
    /**
     * Must be non-null, since equals and hashCode call methods on it.
     */
    @NonNull
    public final String url;

    public InlineImage(@NonNull String url) {
      this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      // && evaluates left to right, so the cast runs only after instanceof has confirmed the type.
      return obj instanceof InlineImage && url.equals(((InlineImage) obj).url);
    }

    @Override
    public int hashCode() {
      return url.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "InlineImage(url=" + url + ")";
    }
  }

  /**
   * Inserts the inline attachment at this url into the body at the current selection.
   */
  public static final class InsertInlineAttachment extends ComposeAction {
    /**
     * Holds the attachment's url as a plain string. Equality is string equality.
     */
    @NonNull
    public final String attachment;

    public InsertInlineAttachment(@NonNull String attachment) {
      this.attachment = attachment;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      // The same guarded cast pattern as InlineImage. A null argument fails the instanceof check
      // and returns false.
      return obj instanceof InsertInlineAttachment
          && attachment.equals(((InsertInlineAttachment) obj).attachment);
    }

    @Override
    public int hashCode() {
      return attachment.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "InsertInlineAttachment(attachment=" + attachment + ")";
    }
  }

  /**
   * Replaces the content of the body's editor node with this HTML.
   */
  public static final class UpdateBody extends ComposeAction {
    /**
     * The HTML string itself is the whole payload, so two updates with identical markup are equal.
     */
    @NonNull
    public final String content;

    public UpdateBody(@NonNull String content) {
      this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      // Compares the full content strings, which costs time in proportion to the length of the
      // markup.
      return obj instanceof UpdateBody && content.equals(((UpdateBody) obj).content);
    }

    @Override
    public int hashCode() {
      return content.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "UpdateBody(content=" + content + ")";
    }
  }

  /**
   * Has the body load all its inline attachments again. It has no payload; the field holds the
   * one instance that the screen compares against.
   */
  public static final ComposeAction ReloadInlineAttachments = new ReloadInlineAttachments();

  /**
   * Payload-free class behind the field above, equal by type.
   */
  public static final class ReloadInlineAttachments extends ComposeAction {
    @Override
    public boolean equals(Object obj) {
      // There is no identity shortcut, but instanceof alone gives the same answers, including
      // false for null.
      return obj instanceof ReloadInlineAttachments;
    }

    @Override
    public int hashCode() {
      // A fixed hash shared by all instances, as their equality requires.
      return 1237860213;
    }

    @NonNull
    @Override
    public String toString() {
      return "ReloadInlineAttachments";
    }
  }
}
