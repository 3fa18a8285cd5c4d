/*
 * Defines the events the attachment view sends to its view model: button clicks, storage
 * permission outcomes, image and PDF load results, PDF page and scroll changes, a received
 * navigation action and an external app being unavailable. Events without data are singletons
 * exposed as INSTANCE, equal to any instance of their class and hashed to a fixed constant. Events
 * with data compare and hash their fields. PdfScroll carries the same three ints as
 * ViewEffect.SetPdfScrollPosition.
 */
package app.attachment3;

import app.filetype.NavigationAction;

import joining.StringJoiner;

import appending.IntAppender;

import ui.base.UiEvent;

/**
 * The base type holds no state; each event is a nested subclass.
 */
public abstract class ViewEvent implements UiEvent {
    public ViewEvent() {}

    public static final class ExternalAppUnavailableResult extends ViewEvent {
        /**
         * The constructor is public, so equals works by class rather than identity, and the fixed
         * hash constant agrees with it.
         */
        public static final ExternalAppUnavailableResult INSTANCE = new ExternalAppUnavailableResult();

        public ExternalAppUnavailableResult() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ExternalAppUnavailableResult;
        }

        public final int hashCode() {
            return 1685019726;
        }

        public final String toString() {
            return "ExternalAppUnavailableResult";
        }
    }

    public static final class ImageLoadResult extends ViewEvent {
        /**
         * The event's only state: whether the image loaded.
         */
        public final boolean isSuccess;

        public ImageLoadResult(boolean z) {
            super();
            this.isSuccess = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ImageLoadResult) && this.isSuccess == ((ImageLoadResult) obj).isSuccess;
        }

        public final int hashCode() {
            int i;
            // 1231 and 1237 are what Boolean.hashCode gives for true and false, so two results
            // hash alike exactly when they are equal.
            if (this.isSuccess) {
                i = 1231;
            } else {
                i = 1237;
            }
            return i;
        }

        public final String toString() {
            return StringJoiner.join(")", new StringBuilder("ImageLoadResult(isSuccess="), this.isSuccess);
        }
    }

    public static final class IntentActionReceived extends ViewEvent {
        public final NavigationAction intentAction;

        public IntentActionReceived(NavigationAction navigationAction) {
            super();
            this.intentAction = navigationAction;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntentActionReceived)) {
                return false;
            }
            IntentActionReceived intentActionReceived = (IntentActionReceived) obj;
            // Compared null-tolerantly, so two events wrapping equal navigation actions are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.intentAction, intentActionReceived.intentAction);
        }

        public final int hashCode() {
            return this.intentAction.hashCode();
        }

        public final String toString() {
            return "IntentActionReceived(intentAction=" + this.intentAction + ")";
        }
    }

    public static final class IntentActionResultSet extends ViewEvent {
        /**
         * Singleton event with no data, compared by class.
         */
        public static final IntentActionResultSet INSTANCE = new IntentActionResultSet();

        public IntentActionResultSet() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof IntentActionResultSet;
        }

        public final int hashCode() {
            return 34171804;
        }

        public final String toString() {
            return "IntentActionResultSet";
        }
    }

    public static final class PdfLoadError extends ViewEvent {
        public final Throwable throwable;

        public PdfLoadError(Throwable th) {
            super();
            this.throwable = th;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Throwable does not override equals, so two PdfLoadError events are equal only when
            // they wrap the same throwable object.
            return (obj instanceof PdfLoadError) && kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((PdfLoadError) obj).throwable);
        }

        public final int hashCode() {
            return this.throwable.hashCode();
        }

        public final String toString() {
            return "PdfLoadError(throwable=" + this.throwable + ")";
        }
    }

    public static final class PdfPageChanged extends ViewEvent {
        public final int current;
        public final int total;

        public PdfPageChanged(int i, int i2) {
            super();
            this.current = i;
            this.total = i2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PdfPageChanged)) {
                return false;
            }
            PdfPageChanged pdfPageChanged = (PdfPageChanged) obj;
            return this.current == pdfPageChanged.current && this.total == pdfPageChanged.total;
        }

        public final int hashCode() {
            // Example: current 3, total 10 give 3*31 + 10 = 103, while swapping them gives 10*31 +
            // 3 = 313, so field order matters to the hash.
            return (this.current * 31) + this.total;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("PdfPageChanged(current=");
            sb.append(this.current);
            sb.append(", total=");
            return IntAppender.append(sb, this.total, ")");
        }
    }

    public static final class PdfScroll extends ViewEvent {
        public final int offset;
        public final int screenWidth;
        public final int scrollPosition;

        /**
         * Arguments in order: scroll position, offset, screen width, the same order as
         * ViewEffect.SetPdfScrollPosition.
         */
        public PdfScroll(int i, int i2, int i3) {
            super();
            this.scrollPosition = i;
            this.offset = i2;
            this.screenWidth = i3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PdfScroll)) {
                return false;
            }
            PdfScroll pdfScroll = (PdfScroll) obj;
            return this.scrollPosition == pdfScroll.scrollPosition && this.offset == pdfScroll.offset && this.screenWidth == pdfScroll.screenWidth;
        }

        public final int hashCode() {
            // Same formula as SetPdfScrollPosition.hashCode; for 2, 3, 4 it gives 2019.
            return (((this.scrollPosition * 31) + this.offset) * 31) + this.screenWidth;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("PdfScroll(scrollPosition=");
            sb.append(this.scrollPosition);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", screenWidth=");
            return IntAppender.append(sb, this.screenWidth, ")");
        }
    }

    public static final class WriteStoragePermissionDenied extends ViewEvent {
        /**
         * Storage permission outcomes are three separate singletons (granted, denied, request
         * failed), so a denial and a failed request arrive as different events.
         */
        public static final WriteStoragePermissionDenied INSTANCE = new WriteStoragePermissionDenied();

        public WriteStoragePermissionDenied() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof WriteStoragePermissionDenied;
        }

        public final int hashCode() {
            return 2059335549;
        }

        public final String toString() {
            return "WriteStoragePermissionDenied";
        }
    }

    public static final class WriteStoragePermissionGranted extends ViewEvent {
        /**
         * Singleton compared by class, like the other permission outcomes.
         */
        public static final WriteStoragePermissionGranted INSTANCE = new WriteStoragePermissionGranted();

        public WriteStoragePermissionGranted() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof WriteStoragePermissionGranted;
        }

        public final int hashCode() {
            return -1857226983;
        }

        public final String toString() {
            return "WriteStoragePermissionGranted";
        }
    }

    public static final class WriteStoragePermissionRequestFailed extends ViewEvent {
        /**
         * Singleton compared by class; distinct from WriteStoragePermissionDenied.
         */
        public static final WriteStoragePermissionRequestFailed INSTANCE = new WriteStoragePermissionRequestFailed();

        public WriteStoragePermissionRequestFailed() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof WriteStoragePermissionRequestFailed;
        }

        public final int hashCode() {
            return 1468648842;
        }

        public final String toString() {
            return "WriteStoragePermissionRequestFailed";
        }
    }

    public static final class BackClicked extends ViewEvent {
        /**
         * The click events from here on carry no data; each is a singleton compared by class.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof BackClicked;
        }

        public final int hashCode() {
            return 1373465833;
        }

        public final String toString() {
            return "BackClicked";
        }
    }

    public static final class ForwardClicked extends ViewEvent {
        /**
         * Singleton click event compared by class.
         */
        public static final ForwardClicked INSTANCE = new ForwardClicked();

        public ForwardClicked() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ForwardClicked;
        }

        public final int hashCode() {
            return 792626521;
        }

        public final String toString() {
            return "ForwardClicked";
        }
    }

    public static final class InfoClicked extends ViewEvent {
        /**
         * Singleton click event compared by class.
         */
        public static final InfoClicked INSTANCE = new InfoClicked();

        public InfoClicked() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof InfoClicked;
        }

        public final int hashCode() {
            return 673910594;
        }

        public final String toString() {
            return "InfoClicked";
        }
    }

    public static final class SaveClicked extends ViewEvent {
        /**
         * Singleton click event compared by class.
         */
        public static final SaveClicked INSTANCE = new SaveClicked();

        public SaveClicked() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof SaveClicked;
        }

        public final int hashCode() {
            return -958760045;
        }

        public final String toString() {
            return "SaveClicked";
        }
    }

    public static final class ShareClicked extends ViewEvent {
        /**
         * Singleton click event compared by class.
         */
        public static final ShareClicked INSTANCE = new ShareClicked();

        public ShareClicked() {
            super();
        }

        public final boolean equals(Object obj) {
            return this == obj || obj instanceof ShareClicked;
        }

        public final int hashCode() {
            // Fixed constant, distinct from the other click events' constants.
            return -56543041;
        }

        public final String toString() {
            return "ShareClicked";
        }
    }
}
