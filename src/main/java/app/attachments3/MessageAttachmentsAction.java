/*
 * Defines the one-shot events that the attachments view model posts through eventLiveData, all as
 * nested subclasses of one abstract ViewEvent type. Kinds that carry no data are singletons
 * reached through INSTANCE, with equals by type, a fixed hashCode, and their class name as
 * toString. Kinds that carry data behave as value objects: equals compares their fields through
 * the null-tolerant Intrinsics.areEqual, hashCode folds the same fields with multiplier 31, and
 * toString lists them. Alias fields are the exception and take no part in equality.
 * DownloadAndShareAttachmentsCoroutine posts ShowConnectionError, and MessageAttachmentsSideEffect
 * posts ShowGeneralError.
 */
package app.attachments3;

import android.os.Bundle;

import app.attachment.download.AttachmentDownloadConfirmationAlertArguments;
import app.attachment4.AttachmentIdentifier;
import app.attachment5.AttachmentState;
import app.filetype.NavigationAction;

import ui.base.ViewEvent;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds no fields or methods of its own; an event's kind is given only by its concrete nested
 * class.
 */
public abstract class MessageAttachmentsAction implements ViewEvent {

    /**
     * Carries one AttachmentDownloadConfirmationAlertArguments value; equality and hash depend on
     * it alone.
     */
    public static final class ShowViewDownloadConfirmation extends MessageAttachmentsAction {

        public final AttachmentDownloadConfirmationAlertArguments arguments;

        public ShowViewDownloadConfirmation(AttachmentDownloadConfirmationAlertArguments arguments) {
            this.arguments = arguments;
            // bundle receives the same reference as arguments, so the two can never differ, which
            // is why equals ignores bundle.
            this.bundle = arguments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowViewDownloadConfirmation)) {
                return false;
            }
            ShowViewDownloadConfirmation that = (ShowViewDownloadConfirmation) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(arguments, that.arguments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires non-null arguments: equals accepts null through Intrinsics.areEqual, but
            // this call would throw NullPointerException.
            return arguments.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowViewDownloadConfirmation(arguments=" + arguments + ")";
        }

        // The alert arguments under the name the fragment hands to the confirmation shower.
        public final AttachmentDownloadConfirmationAlertArguments bundle;
    }

    /**
     * Carries a Bundle and an isSingle flag, plus two fixed string ids set by the constructor.
     */
    public static final class ShowShareDownloadConfirmation extends MessageAttachmentsAction {

        public final String alertId;

        public final String downloadButtonId;

        public final boolean isSingle;

        public final Bundle data;

        public ShowShareDownloadConfirmation(Bundle data, boolean isSingle) {
            // Every instance gets the same two ids, so two instances can differ in equals and
            // hashCode only through isSingle and data.
            alertId = "share_download_confirmation";
            downloadButtonId = "download_confirm";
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
            String otherAlertId = that.alertId;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(alertId, otherAlertId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(downloadButtonId, that.downloadButtonId)) {
                return false;
            }
            if (isSingle != that.isSingle) {
                return false;
            }
            // Bundle does not override equals, so this check passes only when both events hold the
            // same Bundle object or both hold null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The two ids are mixed through a helper; isSingle then adds 1231 for true or 1237 for
            // false, the values Boolean.hashCode uses, and data's hash is added last.
            int result = (H0.StringHashCombiner.combine(alertId.hashCode() * 31, downloadButtonId, 31) + (isSingle ? 1231 : 1237)) * 31;
            return data.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ShowShareDownloadConfirmation(alertId=" + alertId + ", downloadButtonId=" + downloadButtonId
                    + ", isSingle=" + isSingle + ", data=" + data + ")";
        }
    }

    /**
     * Wraps a NavigationAction; two results are equal when their actions are equal.
     */
    public static final class SetIntentActionResult extends MessageAttachmentsAction {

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
            SetIntentActionResult that = (SetIntentActionResult) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(intentAction, that.intentAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null intentAction, unlike equals, which tolerates null.
            return intentAction.hashCode();
        }

        @Override
        public final String toString() {
            return "SetIntentActionResult(intentAction=" + intentAction + ")";
        }
    }

    /**
     * Carries no data, so the shared INSTANCE is enough for every post.
     */
    public static final class AddIntentActionCallback extends MessageAttachmentsAction {

        public static final AddIntentActionCallback INSTANCE = new AddIntentActionCallback();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddIntentActionCallback)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since any two instances of this
            // kind are equal; the other singleton kinds below follow the same pattern.
            return -46025901;
        }

        @Override
        public final String toString() {
            return "AddIntentActionCallback";
        }
    }

    /**
     * Names one attachment by account, message and attachment id, together with a NotLoadedState
     * value.
     */
    public static final class InvalidateAttachment extends MessageAttachmentsAction {

        public final long accountId;

        public final long messageId;

        public final long attachmentId;

        public final AttachmentState.NotLoadedState attachmentDownloadState;

        public InvalidateAttachment(long accountId, long messageId, long attachmentId, AttachmentState.NotLoadedState attachmentDownloadState) {
            this.accountId = accountId;
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.attachmentDownloadState = attachmentDownloadState;
        }

        @Override
        public final boolean equals(Object other) {
            // Returns true at once for the same object; otherwise all three ids must match and the
            // states must be equal.
            if (this != other) {
                if (other instanceof InvalidateAttachment) {
                    InvalidateAttachment that = (InvalidateAttachment) other;
                    long otherAccountId = that.accountId;
                    if (accountId == otherAccountId && messageId == that.messageId && attachmentId == that.attachmentId
                            && kotlin.jvm.internal.Intrinsics.areEqual(attachmentDownloadState, that.attachmentDownloadState)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same result as
            // Long.hashCode, then chained with 31, with the state's hash added last. For ids 1, 2
            // and 3 the result is ((1*31+2)*31+3)*31 = 31806 plus the state's hash.
            long account = accountId;
            long message = messageId;
            long attachment = attachmentId;
            return attachmentDownloadState.hashCode()
                    + (((int) (account ^ account >>> 32) * 31 + (int) (message ^ message >>> 32)) * 31
                    + (int) (attachment ^ attachment >>> 32)) * 31;
        }

        @Override
        public final String toString() {
            return "InvalidateAttachment(accountId=" + accountId + ", messageId=" + messageId + ", attachmentId="
                    + attachmentId + ", attachmentDownloadState=" + attachmentDownloadState + ")";
        }
    }

    /**
     * Carries a list of uris and their MIME type; the constructor takes the MIME type first and
     * the list second.
     */
    public static final class ShowShareChooser extends MessageAttachmentsAction {

        public final ArrayList<?> uris;

        /** The uris under the name the attachments screen shares them by. */
        public final ArrayList<?> urls;

        public final String mimeType;

        public ShowShareChooser(String mimeType, ArrayList<?> uris) {
            this.uris = uris;
            // urls holds the same list object as uris, so a change made through one shows through
            // the other; equality uses uris and mimeType only.
            this.urls = uris;
            this.mimeType = mimeType;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowShareChooser) {
                    ShowShareChooser that = (ShowShareChooser) other;
                    ArrayList<?> otherUris = that.uris;
                    // ArrayList equality is element by element, so two choosers built from
                    // different lists with equal contents in the same order are equal.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(uris, otherUris) && kotlin.jvm.internal.Intrinsics.areEqual(mimeType, that.mimeType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For a list hash L and a MIME type hash M the result is L*31 + M; both fields must be
            // non-null here.
            int result = uris.hashCode() * 31;
            return mimeType.hashCode() + result;
        }

        @Override
        public final String toString() {
            return c.StringAppender.append(new StringBuilder("ShowShareChooser(uris=").append(uris).append(", mimeType="), mimeType, ")");
        }
    }

    /**
     * Carries an account id and a set of AttachmentIdentifier values.
     */
    public static final class SetResult extends MessageAttachmentsAction {

        public final long accountId;

        public final Set<AttachmentIdentifier> attachmentIds;

        public SetResult(long accountId, Set<AttachmentIdentifier> attachmentIds) {
            this.accountId = accountId;
            this.attachmentIds = attachmentIds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SetResult) {
                    SetResult that = (SetResult) other;
                    long otherAccountId = that.accountId;
                    // Set equality follows the Set contract, so the iteration order and concrete
                    // set class do not matter.
                    if (accountId == otherAccountId && kotlin.jvm.internal.Intrinsics.areEqual(attachmentIds, that.attachmentIds)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long account = accountId;
            // For accountId 5 and an empty set, whose hash is 0, the result is 5*31 = 155.
            return attachmentIds.hashCode() + (int) (account ^ account >>> 32) * 31;
        }

        @Override
        public final String toString() {
            return "SetResult(accountId=" + accountId + ", attachmentIds=" + attachmentIds + ")";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowExpiredSelectError extends MessageAttachmentsAction {
        public static final ShowExpiredSelectError INSTANCE = new ShowExpiredSelectError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExpiredSelectError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -427430455;
        }

        @Override
        public final String toString() {
            return "ShowExpiredSelectError";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowExpiredForwardError extends MessageAttachmentsAction {
        public static final ShowExpiredForwardError INSTANCE = new ShowExpiredForwardError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExpiredForwardError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1988569734;
        }

        @Override
        public final String toString() {
            return "ShowExpiredForwardError";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowExpiredShareError extends MessageAttachmentsAction {
        public static final ShowExpiredShareError INSTANCE = new ShowExpiredShareError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowExpiredShareError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -307969428;
        }

        @Override
        public final String toString() {
            return "ShowExpiredShareError";
        }
    }

    /**
     * Carries the single flag isMultipleAttachments; two errors are equal exactly when their flags
     * match.
     */
    public static final class ShowExpiredDownloadError extends MessageAttachmentsAction {

        public final boolean isMultipleAttachments;

        public ShowExpiredDownloadError(boolean isMultipleAttachments) {
            this.isMultipleAttachments = isMultipleAttachments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowExpiredDownloadError) {
                    ShowExpiredDownloadError that = (ShowExpiredDownloadError) other;
                    if (isMultipleAttachments == that.isMultipleAttachments) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Returns 1231 for true and 1237 for false, the same values as Boolean.hashCode, so
            // equal flags give equal hashes.
            if (isMultipleAttachments) {
                return 1231;
            }
            return 1237;
        }

        @Override
        public final String toString() {
            return h.BooleanAppender.append(")", new StringBuilder("ShowExpiredDownloadError(isMultipleAttachments="), isMultipleAttachments);
        }
    }

    /**
     * Posted by MessageAttachmentsSideEffect when its result is a failure or a number below the
     * payload list size.
     */
    public static final class ShowGeneralError extends MessageAttachmentsAction {

        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowGeneralError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1535024962;
        }

        @Override
        public final String toString() {
            return "ShowGeneralError";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowDownloadFailure extends MessageAttachmentsAction {
        public static final ShowDownloadFailure INSTANCE = new ShowDownloadFailure();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowDownloadFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1607842976;
        }

        @Override
        public final String toString() {
            return "ShowDownloadFailure";
        }
    }

    /**
     * Posted by DownloadAndShareAttachmentsCoroutine when the account provider yields no active
     * NetworkState.
     */
    public static final class ShowConnectionError extends MessageAttachmentsAction {

        public static final ShowConnectionError INSTANCE = new ShowConnectionError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowConnectionError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -208574136;
        }

        @Override
        public final String toString() {
            return "ShowConnectionError";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowUnsupportedOperationError extends MessageAttachmentsAction {
        public static final ShowUnsupportedOperationError INSTANCE = new ShowUnsupportedOperationError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowUnsupportedOperationError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1204119668;
        }

        @Override
        public final String toString() {
            return "ShowUnsupportedOperationError";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowMaliciousWarning extends MessageAttachmentsAction {
        public static final ShowMaliciousWarning INSTANCE = new ShowMaliciousWarning();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMaliciousWarning)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1570900664;
        }

        @Override
        public final String toString() {
            return "ShowMaliciousWarning";
        }
    }

    /**
     * Singleton kind with equals by type and a fixed hash.
     */
    public static final class ShowInitialError extends MessageAttachmentsAction {
        public static final ShowInitialError INSTANCE = new ShowInitialError();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowInitialError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -359339418;
        }

        @Override
        public final String toString() {
            return "ShowInitialError";
        }
    }
}
