/*
 * Defines the one-shot effects the attachment view model sends to the view: error messages,
 * opening or sharing a file, restoring a PDF scroll position, requesting storage permission,
 * showing file info and reporting a publish success. Effects without data are singletons exposed
 * as INSTANCE. Their equals accepts any instance of the same class, and their hashCode is a fixed
 * constant. Effects with data compare and hash their fields. PublishAttachmentHandler, for
 * example, emits ShowPublishSuccess or ShowGeneralError through the view model's effects.
 */
package app.attachment3;

import android.net.Uri;

import app.filetype.NavigationAction;

import app.format2.FormattedText;

import formatting.ToStringHelper;

import appending.IntAppender;

import arguments.ArgumentAppender;


/**
 * The base class holds no state; every effect is a nested subclass.
 */
public abstract class ViewEffect implements ui.base.ViewEvent {
    public ViewEffect() {}

    public static final class AddIntentActionCallback extends ViewEffect {
        /**
         * Shared instance, but the constructor stays public, so other instances can exist; equals
         * treats them all as the same effect.
         */
        public static final AddIntentActionCallback INSTANCE = new AddIntentActionCallback();

        public AddIntentActionCallback() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof AddIntentActionCallback;
        }

        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, which matches any instance
            // of the class.
            return -99029245;
        }

        public final String toString() {
            return "AddIntentActionCallback";
        }
    }

    public static final class HideDownloadError extends ViewEffect {
        /**
         * Single shared instance of a data-less effect, compared by class.
         */
        public static final HideDownloadError INSTANCE = new HideDownloadError();

        public HideDownloadError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof HideDownloadError;
        }

        public final int hashCode() {
            return -2064468247;
        }

        public final String toString() {
            return "HideDownloadError";
        }
    }

    public static final class OpenExternalApp extends ViewEffect {
        public final String mimeType;
        public final Uri uri;

        /**
         * Takes the uri first, although equals, hashCode and toString put mimeType first.
         */
        public OpenExternalApp(Uri uri, String str) {
            super();
            this.mimeType = str;
            this.uri = uri;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenExternalApp)) {
                return false;
            }
            OpenExternalApp openExternalApp = (OpenExternalApp) obj;
            // Both fields are compared null-tolerantly; a ShowShareChooser with the same uri and
            // type never matches because of the class check.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, openExternalApp.mimeType) && kotlin.jvm.internal.Intrinsics.areEqual(this.uri, openExternalApp.uri);
        }

        public final int hashCode() {
            // Example: a uri hashing to 5 and a mimeType hashing to 2 give 5 + 2*31 = 67.
            return this.uri.hashCode() + (this.mimeType.hashCode() * 31);
        }

        public final String toString() {
            return "OpenExternalApp(mimeType=" + this.mimeType + ", uri=" + this.uri + ")";
        }
    }

    public static final class SetIntentActionResult extends ViewEffect {
        public final NavigationAction intentAction;

        public SetIntentActionResult(NavigationAction navigationAction) {
            super();
            this.intentAction = navigationAction;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another SetIntentActionResult wrapping an equal navigation action.
            return (obj instanceof SetIntentActionResult) && kotlin.jvm.internal.Intrinsics.areEqual(this.intentAction, ((SetIntentActionResult) obj).intentAction);
        }

        public final int hashCode() {
            return this.intentAction.hashCode();
        }

        public final String toString() {
            return "SetIntentActionResult(intentAction=" + this.intentAction + ")";
        }
    }

    public static final class SetPdfScrollPosition extends ViewEffect {
        public final int offset;
        public final int previousScreenWidth;
        public final int scrollPosition;

        /**
         * Arguments in order: scroll position, offset, previous screen width. All are ints, so a
         * swap still compiles.
         */
        public SetPdfScrollPosition(int i, int i2, int i3) {
            super();
            this.scrollPosition = i;
            this.offset = i2;
            this.previousScreenWidth = i3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPdfScrollPosition)) {
                return false;
            }
            SetPdfScrollPosition setPdfScrollPosition = (SetPdfScrollPosition) obj;
            return this.scrollPosition == setPdfScrollPosition.scrollPosition && this.offset == setPdfScrollPosition.offset && this.previousScreenWidth == setPdfScrollPosition.previousScreenWidth;
        }

        public final int hashCode() {
            // Example: scroll position 2, offset 3, width 4 give (2*31 + 3)*31 + 4 = 2019.
            // ViewEvent.PdfScroll uses the same formula, but the class checks keep the two types
            // from being equal.
            return (((this.scrollPosition * 31) + this.offset) * 31) + this.previousScreenWidth;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("SetPdfScrollPosition(scrollPosition=");
            sb.append(this.scrollPosition);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", previousScreenWidth=");
            return IntAppender.append(sb, this.previousScreenWidth, ")");
        }
    }

    public static final class ShowAppNotInstalledError extends ViewEffect {
        /**
         * Singleton effect compared by class, like the other data-less effects.
         */
        public static final ShowAppNotInstalledError INSTANCE = new ShowAppNotInstalledError();

        public ShowAppNotInstalledError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowAppNotInstalledError;
        }

        public final int hashCode() {
            return 488655314;
        }

        public final String toString() {
            return "ShowAppNotInstalledError";
        }
    }

    public static final class ShowAttachmentRemoved extends ViewEffect {
        /**
         * Singleton effect compared by class.
         */
        public static final ShowAttachmentRemoved INSTANCE = new ShowAttachmentRemoved();

        public ShowAttachmentRemoved() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowAttachmentRemoved;
        }

        public final int hashCode() {
            return 1079985515;
        }

        public final String toString() {
            return "ShowAttachmentRemoved";
        }
    }

    public static final class ShowConnectionError extends ViewEffect {
        /**
         * Singleton effect compared by class.
         */
        public static final ShowConnectionError INSTANCE = new ShowConnectionError();

        public ShowConnectionError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowConnectionError;
        }

        public final int hashCode() {
            return -482738952;
        }

        public final String toString() {
            return "ShowConnectionError";
        }
    }

    public static final class ShowDownloadError extends ViewEffect {
        /**
         * Singleton effect; HideDownloadError is a separate singleton.
         */
        public static final ShowDownloadError INSTANCE = new ShowDownloadError();

        public ShowDownloadError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowDownloadError;
        }

        public final int hashCode() {
            return -659349234;
        }

        public final String toString() {
            return "ShowDownloadError";
        }
    }

    public static final class ShowGeneralError extends ViewEffect {
        /**
         * PublishAttachmentHandler emits this when the publish result is a failure or not a
         * success value.
         */
        public static final ShowGeneralError INSTANCE = new ShowGeneralError();

        public ShowGeneralError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowGeneralError;
        }

        public final int hashCode() {
            return -2024396398;
        }

        public final String toString() {
            return "ShowGeneralError";
        }
    }

    public static final class ShowInfoFragment extends ViewEffect {
        public final long accountId;
        public final long attachmentId;
        public final long messageId;

        /**
         * Arguments in order: account id, message id, attachment id. All are longs, so a mix-up
         * still compiles.
         */
        public ShowInfoFragment(long j, long j2, long j3) {
            super();
            this.accountId = j;
            this.messageId = j2;
            this.attachmentId = j3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInfoFragment)) {
                return false;
            }
            ShowInfoFragment showInfoFragment = (ShowInfoFragment) obj;
            return this.accountId == showInfoFragment.accountId && this.messageId == showInfoFragment.messageId && this.attachmentId == showInfoFragment.attachmentId;
        }

        public final int hashCode() {
            // Example: accountId 1, messageId 2, attachmentId 3 give (2 + 1*31)*31 + 3 = 1026.
            return Long.hashCode(this.attachmentId) + ((Long.hashCode(this.messageId) + (Long.hashCode(this.accountId) * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowInfoFragment(accountId=");
            sb.append(this.accountId);
            sb.append(", messageId=");
            sb.append(this.messageId);
            sb.append(", attachmentId=");
            return ToStringHelper.append(sb, this.attachmentId, ")");
        }
    }

    public static final class ShowPermissionRequiredError extends ViewEffect {
        /**
         * Singleton effect compared by class.
         */
        public static final ShowPermissionRequiredError INSTANCE = new ShowPermissionRequiredError();

        public ShowPermissionRequiredError() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShowPermissionRequiredError;
        }

        public final int hashCode() {
            return 230991176;
        }

        public final String toString() {
            return "ShowPermissionRequiredError";
        }
    }

    public static final class ShowPublishSuccess extends ViewEffect {
        /**
         * Templated text; as PublishAttachmentHandler builds it, its only argument is the
         * attachment name.
         */
        public final FormattedText.TemplatedText text;

        public ShowPublishSuccess(FormattedText.TemplatedText templatedText) {
            super();
            this.text = templatedText;
        }

        public final boolean equals(Object obj) {
            // True for the same object or for another ShowPublishSuccess with equal text; false
            // otherwise.
            if (this != obj) {
                if (obj instanceof ShowPublishSuccess) {
                    ShowPublishSuccess showPublishSuccess = (ShowPublishSuccess) obj;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.text, showPublishSuccess.text)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.text.hashCode();
        }

        public final String toString() {
            return "ShowPublishSuccess(text=" + this.text + ")";
        }
    }

    public static final class ShowShareChooser extends ViewEffect {
        public final String mimeType;
        public final Uri uri;

        /**
         * Unlike OpenExternalApp, both the arguments and the field roles run uri then mimeType.
         */
        public ShowShareChooser(Uri uri, String str) {
            super();
            this.uri = uri;
            this.mimeType = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowShareChooser)) {
                return false;
            }
            ShowShareChooser showShareChooser = (ShowShareChooser) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.uri, showShareChooser.uri) && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, showShareChooser.mimeType);
        }

        public final int hashCode() {
            // Example: a uri hashing to 5 and a mimeType hashing to 2 give 2 + 5*31 = 157, where
            // OpenExternalApp gives 67, because the two fields swap roles.
            return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
        }

        public final String toString() {
            return "ShowShareChooser(uri=" + this.uri + ", mimeType=" + this.mimeType + ")";
        }
    }

    public static final class ShowUnsupportedFileError extends ViewEffect {
        /**
         * Every instance gets the same constant, so all instances are equal and share one hash
         * code even though there is no shared INSTANCE.
         */
        public final String alertId = "display_error";

        public ShowUnsupportedFileError() {
            super();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowUnsupportedFileError) && kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, ((ShowUnsupportedFileError) obj).alertId);
        }

        public final int hashCode() {
            return this.alertId.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowUnsupportedFileError(alertId=");
            return ArgumentAppender.append(sb, this.alertId, ")");
        }
    }

    public static final class RequestWriteStoragePermission extends ViewEffect {
        /**
         * Singleton effect; ViewEvent defines granted, denied and failed-request events for the
         * same permission.
         */
        public static final RequestWriteStoragePermission INSTANCE = new RequestWriteStoragePermission();

        public RequestWriteStoragePermission() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof RequestWriteStoragePermission;
        }

        public final int hashCode() {
            return -831048667;
        }

        public final String toString() {
            return "RequestWriteStoragePermission";
        }
    }
}
