/*
 * Defines the closed set of one-shot events that the attachments view model posts to its view:
 * errors, menu changes, navigation results and share or download prompts. Events without data are
 * singletons whose equals accepts any instance of the same class and whose hashCode is a fixed
 * constant. Events with data compare and hash by their fields, written out by hand in the manner
 * of data classes. Because the interface is sealed without a permits clause, only the classes
 * declared here may implement it, so a consumer can handle each one exhaustively.
 */
package attachments;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import app.attachment5.AttachmentIdentity;
import app.attachment4.AttachmentFilter;
import ui.base.ViewEvent;
import app.attachment.download.AttachmentDownloadConfirmationAlertArguments;
import app.filetype.NavigationAction;
import app.ui.options.OptionItem;

public sealed interface ScreenEvent extends ViewEvent {

    final class AddIntentActionCallback implements ScreenEvent {
        public static final AddIntentActionCallback INSTANCE = new AddIntentActionCallback();

        @Override
        public final boolean equals(Object other) {
            // The instanceof test makes equality a pure type check, so even a separately created
            // instance equals INSTANCE.
            return this == other || other instanceof AddIntentActionCallback;
        }

        @Override
        public final int hashCode() {
            // Any constant satisfies the hashCode contract here because all instances of this
            // class are equal to one another.
            return 1445855135;
        }

        @Override
        public final String toString() {
            return "AddIntentActionCallback";
        }
    }

    /**
     * Carries the newly chosen AttachmentFilter; equality and hash depend on that value alone.
     */
    final class FilterOptionChanged implements ScreenEvent {
        public final AttachmentFilter filterOption;

        public FilterOptionChanged(AttachmentFilter filterOption) {
            this.filterOption = filterOption;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterOptionChanged)) {
                return false;
            }
            return Objects.equals(filterOption, ((FilterOptionChanged) other).filterOption);
        }

        @Override
        public final int hashCode() {
            return filterOption.hashCode();
        }

        @Override
        public final String toString() {
            return "FilterOptionChanged(filterOption=" + filterOption + ")";
        }
    }

    final class HideFilterMenu implements ScreenEvent {
        public static final HideFilterMenu INSTANCE = new HideFilterMenu();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof HideFilterMenu;
        }

        @Override
        public final int hashCode() {
            return -1229531918;
        }

        @Override
        public final String toString() {
            return "HideFilterMenu";
        }
    }

    final class HideKeyboard implements ScreenEvent {
        public static final HideKeyboard INSTANCE = new HideKeyboard();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof HideKeyboard;
        }

        @Override
        public final int hashCode() {
            return 1317483170;
        }

        @Override
        public final String toString() {
            return "HideKeyboard";
        }
    }

    /**
     * Posted by InvalidateAttachmentTask after a successful operation, with the attachment's
     * messageId and the AttachmentIdentity given to that task.
     */
    final class InvalidateAttachment implements ScreenEvent {
        public final long messageId;
        public final AttachmentIdentity attachmentIndex;

        public InvalidateAttachment(long messageId, AttachmentIdentity attachmentIndex) {
            this.messageId = messageId;
            this.attachmentIndex = attachmentIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InvalidateAttachment)) {
                return false;
            }
            InvalidateAttachment that = (InvalidateAttachment) other;
            return messageId == that.messageId && Objects.equals(attachmentIndex, that.attachmentIndex);
        }

        @Override
        public final int hashCode() {
            // Combines the fields as a data class would: for messageId 5 the hash is 5 * 31 +
            // attachmentIndex.hashCode(), since Long.hashCode(5) is 5.
            return Long.hashCode(messageId) * 31 + attachmentIndex.hashCode();
        }

        @Override
        public final String toString() {
            return "InvalidateAttachment(messageId=" + messageId + ", attachmentIndex=" + attachmentIndex + ")";
        }
    }

    /**
     * Carries a list of filter OptionItems of the same shape as ShowFilterMenu; the two differ
     * only in type, so an instance of one never equals an instance of the other.
     */
    final class InvalidateFilterMenu implements ScreenEvent {
        public final ArrayList<OptionItem> actionMenuItemList;

        /**
         * The raw ArrayList parameter goes into the typed field unchecked, so the element type is
         * not verified at runtime.
         */
        public InvalidateFilterMenu(ArrayList actionMenuItemList) {
            this.actionMenuItemList = actionMenuItemList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // ArrayList.equals compares element by element in order, so two events built from
            // separately created but equal lists are equal.
            return other instanceof InvalidateFilterMenu
                    && actionMenuItemList.equals(((InvalidateFilterMenu) other).actionMenuItemList);
        }

        @Override
        public final int hashCode() {
            return actionMenuItemList.hashCode();
        }

        @Override
        public final String toString() {
            return "InvalidateFilterMenu(actionMenuItemList=" + actionMenuItemList + ")";
        }
    }

    final class OpenMenu implements ScreenEvent {
        public static final OpenMenu INSTANCE = new OpenMenu();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof OpenMenu;
        }

        @Override
        public final int hashCode() {
            return 1457909410;
        }

        @Override
        public final String toString() {
            return "OpenMenu";
        }
    }

    final class RequestExit implements ScreenEvent {
        public static final RequestExit INSTANCE = new RequestExit();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof RequestExit;
        }

        @Override
        public final int hashCode() {
            return -2028826156;
        }

        @Override
        public final String toString() {
            return "RequestExit";
        }
    }

    /**
     * Carries the NavigationAction to hand back as the screen's intent result; equality and hash
     * come from that action.
     */
    final class SetIntentActionResult implements ScreenEvent {
        public final NavigationAction intentAction;

        public SetIntentActionResult(NavigationAction intentAction) {
            this.intentAction = intentAction;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetIntentActionResult)) {
                return false;
            }
            return Objects.equals(intentAction, ((SetIntentActionResult) other).intentAction);
        }

        @Override
        public final int hashCode() {
            return intentAction.hashCode();
        }

        @Override
        public final String toString() {
            return "SetIntentActionResult(intentAction=" + intentAction + ")";
        }
    }

    /**
     * Carries an account id and a raw list of attachment ids; two results are equal only when the
     * ids match and the lists hold equal elements in the same order.
     */
    final class SetResult implements ScreenEvent {
        public final long accountId;
        public final ArrayList attachmentIds;

        public SetResult(long accountId, ArrayList attachmentIds) {
            this.accountId = accountId;
            this.attachmentIds = attachmentIds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetResult)) {
                return false;
            }
            SetResult that = (SetResult) other;
            return accountId == that.accountId && attachmentIds.equals(that.attachmentIds);
        }

        @Override
        public final int hashCode() {
            // For accountId 2 and an empty list, the hash is 2 * 31 + 1 = 63, because an empty
            // ArrayList hashes to 1.
            return Long.hashCode(accountId) * 31 + attachmentIds.hashCode();
        }

        @Override
        public final String toString() {
            return "SetResult(accountId=" + accountId + ", attachmentIds=" + attachmentIds + ")";
        }
    }

    /**
     * Carries a scroll position and an offset as plain ints; both must match for equality.
     */
    final class SetScrollPosition implements ScreenEvent {
        public final int scrollPosition;
        public final int scrollOffset;

        public SetScrollPosition(int scrollPosition, int scrollOffset) {
            this.scrollPosition = scrollPosition;
            this.scrollOffset = scrollOffset;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetScrollPosition)) {
                return false;
            }
            SetScrollPosition that = (SetScrollPosition) other;
            return scrollPosition == that.scrollPosition && scrollOffset == that.scrollOffset;
        }

        @Override
        public final int hashCode() {
            // For position 3 and offset 10 the hash is 3 * 31 + 10 = 103; pairs such as (0, 31)
            // and (1, 0) share a hash, and equals tells them apart.
            return scrollPosition * 31 + scrollOffset;
        }

        @Override
        public final String toString() {
            return "SetScrollPosition(scrollPosition=" + scrollPosition + ", scrollOffset=" + scrollOffset + ")";
        }
    }

    /**
     * Carries the search text to set; equality depends only on the text.
     */
    final class SetSearchText implements ScreenEvent {
        public final String text;

        public SetSearchText(String text) {
            this.text = text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SetSearchText && Objects.equals(text, ((SetSearchText) other).text);
        }

        // The text watcher is always ignored, which contributes the constant true hash (1231)
        @Override
        public final int hashCode() {
            // For the text "a" this gives 97 * 31 + 1231 = 4238.
            return text.hashCode() * 31 + 1231;
        }

        @Override
        public final String toString() {
            return "SetSearchText(text=" + text + ", ignoreTextWatcher=true)";
        }
    }

    final class ShowConnectionError implements ScreenEvent {
        public static final ShowConnectionError INSTANCE = new ShowConnectionError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowConnectionError;
        }

        @Override
        public final int hashCode() {
            return -808993900;
        }

        @Override
        public final String toString() {
            return "ShowConnectionError";
        }
    }

    final class ShowDownloadFailure implements ScreenEvent {
        public static final ShowDownloadFailure INSTANCE = new ShowDownloadFailure();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowDownloadFailure;
        }

        @Override
        public final int hashCode() {
            return 2086704556;
        }

        @Override
        public final String toString() {
            return "ShowDownloadFailure";
        }
    }

    /**
     * Tells whether the expired download involved several attachments; that flag is the only field
     * compared.
     */
    final class ShowExpiredDownloadError implements ScreenEvent {
        public final boolean isMultipleAttachments;

        public ShowExpiredDownloadError(boolean isMultipleAttachments) {
            this.isMultipleAttachments = isMultipleAttachments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ShowExpiredDownloadError
                    && isMultipleAttachments == ((ShowExpiredDownloadError) other).isMultipleAttachments;
        }

        @Override
        public final int hashCode() {
            // These are the values Boolean.hashCode returns: 1231 for true and 1237 for false.
            return isMultipleAttachments ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return "ShowExpiredDownloadError(isMultipleAttachments=" + isMultipleAttachments + ")";
        }
    }

    /**
     * Posted by AttachmentListLoader when no attachment is left to forward after filtering.
     */
    final class ShowExpiredForwardError implements ScreenEvent {
        public static final ShowExpiredForwardError INSTANCE = new ShowExpiredForwardError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowExpiredForwardError;
        }

        @Override
        public final int hashCode() {
            return -814516526;
        }

        @Override
        public final String toString() {
            return "ShowExpiredForwardError";
        }
    }

    final class ShowExpiredSelectError implements ScreenEvent {
        public static final ShowExpiredSelectError INSTANCE = new ShowExpiredSelectError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowExpiredSelectError;
        }

        @Override
        public final int hashCode() {
            return 1006168061;
        }

        @Override
        public final String toString() {
            return "ShowExpiredSelectError";
        }
    }

    final class ShowExpiredShareError implements ScreenEvent {
        public static final ShowExpiredShareError INSTANCE = new ShowExpiredShareError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowExpiredShareError;
        }

        @Override
        public final int hashCode() {
            return -1785744968;
        }

        @Override
        public final String toString() {
            return "ShowExpiredShareError";
        }
    }

    /**
     * Holds the same kind of option list as InvalidateFilterMenu, with equality and hash delegated
     * to the list in the same way.
     */
    final class ShowFilterMenu implements ScreenEvent {
        public final ArrayList<OptionItem> actionMenuItemList;

        public ShowFilterMenu(ArrayList actionMenuItemList) {
            this.actionMenuItemList = actionMenuItemList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ShowFilterMenu
                    && actionMenuItemList.equals(((ShowFilterMenu) other).actionMenuItemList);
        }

        @Override
        public final int hashCode() {
            return actionMenuItemList.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowFilterMenu(actionMenuItemList=" + actionMenuItemList + ")";
        }
    }

    /**
     * Posted by AttachmentListLoader and InvalidateAttachmentTask when their result is a failure.
     */
    final class ShowGeneralError implements ScreenEvent {
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowGeneralError;
        }

        @Override
        public final int hashCode() {
            return -1737076618;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }

    /**
     * Posted by StreamSubscriber when subscribing to attachment indexes fails for any reason other
     * than cancellation.
     */
    final class ShowInitialError implements ScreenEvent {
        public static final ShowInitialError INSTANCE = new ShowInitialError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowInitialError;
        }

        @Override
        public final int hashCode() {
            return 663526298;
        }

        @Override
        public final String toString() {
            return "ShowInitialError";
        }
    }

    final class ShowMaliciousWarning implements ScreenEvent {
        public static final ShowMaliciousWarning INSTANCE = new ShowMaliciousWarning();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowMaliciousWarning;
        }

        @Override
        public final int hashCode() {
            return 1290923132;
        }

        @Override
        public final String toString() {
            return "ShowMaliciousWarning";
        }
    }

    final class ShowShareChooser implements ScreenEvent {
        public final ArrayList uris;
        public final String mimeType;

        /**
         * The constructor takes mimeType first and uris second, the reverse of the field order, so
         * callers must pass the arguments in that order.
         */
        public ShowShareChooser(String mimeType, ArrayList uris) {
            this.uris = uris;
            this.mimeType = mimeType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowShareChooser)) {
                return false;
            }
            ShowShareChooser that = (ShowShareChooser) other;
            return uris.equals(that.uris) && Objects.equals(mimeType, that.mimeType);
        }

        @Override
        public final int hashCode() {
            // Mixes the list hash with the MIME type hash as a data class does, so reordering the
            // uris changes the hash just as it breaks equality.
            return uris.hashCode() * 31 + mimeType.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowShareChooser(uris=" + uris + ", mimeType=" + mimeType + ")";
        }
    }

    final class ShowShareDownloadConfirmation implements ScreenEvent {
        public final boolean isSingle;
        public final Bundle data;

        /**
         * The constructor takes the Bundle first and the isSingle flag second.
         */
        public ShowShareDownloadConfirmation(Bundle data, boolean isSingle) {
            this.isSingle = isSingle;
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowShareDownloadConfirmation)) {
                return false;
            }
            ShowShareDownloadConfirmation that = (ShowShareDownloadConfirmation) other;
            // Bundle does not override equals, so two confirmations are equal only when they share
            // the same Bundle instance as well as the same flag.
            return isSingle == that.isSingle && data.equals(that.data);
        }

        // The constant part stands for the fixed alert and button ids
        @Override
        public final int hashCode() {
            return (-757222845 + (isSingle ? 1231 : 1237)) * 31 + data.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowShareDownloadConfirmation(alertId=share_download_confirmation, downloadButtonId=download_confirm, isSingle="
                    + isSingle + ", data=" + data + ")";
        }
    }

    final class ShowUnsupportedOperationError implements ScreenEvent {
        public static final ShowUnsupportedOperationError INSTANCE = new ShowUnsupportedOperationError();

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof ShowUnsupportedOperationError;
        }

        @Override
        public final int hashCode() {
            return 1302481856;
        }

        @Override
        public final String toString() {
            return "ShowUnsupportedOperationError";
        }
    }

    final class ShowViewDownloadConfirmation implements ScreenEvent {
        public final AttachmentDownloadConfirmationAlertArguments arguments;

        /**
         * Wraps the alert arguments of a view-download confirmation; equality and hash are
         * delegated to those arguments.
         */
        public ShowViewDownloadConfirmation(AttachmentDownloadConfirmationAlertArguments arguments) {
            this.arguments = arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowViewDownloadConfirmation)) {
                return false;
            }
            return Objects.equals(arguments, ((ShowViewDownloadConfirmation) other).arguments);
        }

        @Override
        public final int hashCode() {
            return arguments.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowViewDownloadConfirmation(arguments=" + arguments + ")";
        }
    }

    /**
     * An analytics event of the screen, to be reported through the screen's analytics observer.
     */
    final class TrackAnalytics implements ScreenEvent {
        /**
         * The wildcard type lets any AnalyticsEvent be carried whatever its arguments type;
         * equality and hash are delegated to the event itself.
         */
        public final app.analytics2.AnalyticsEvent<? extends app.analytics2.AnalyticsArguments> event;

        public TrackAnalytics(app.analytics2.AnalyticsEvent<? extends app.analytics2.AnalyticsArguments> event) {
            this.event = event;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrackAnalytics)) {
                return false;
            }
            return Objects.equals(event, ((TrackAnalytics) other).event);
        }

        @Override
        public final int hashCode() {
            return event.hashCode();
        }

        @Override
        public final String toString() {
            return "TrackAnalytics(event=" + event + ")";
        }
    }
}
