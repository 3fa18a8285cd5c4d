/*
 * Defines the UI events the security web page screen sends in: page loading started, finished or
 * failed with an error code, and a download request with URL, user agent, content disposition and
 * MIME type. It also covers refresh and close clicks, the three outcomes of a write-storage
 * permission request, and a print failure. Payload events compare their fields by value. Dataless
 * events are singletons whose equality is by type, so any instance of the same class matches
 * INSTANCE and shares its fixed hash.
 */
package app.webpage;

import ui.base.UiEvent;

public abstract class PageEvent implements UiEvent {

    /**
     * A dataless singleton. equals checks only the type, and the fixed hashCode constant keeps
     * hashing consistent with that.
     */
    public static final class PageLoadingStarted extends PageEvent {

        public static final PageLoadingStarted INSTANCE = new PageLoadingStarted();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PageLoadingStarted;
        }

        @Override
        public int hashCode() {
            return -333203021;
        }

        @Override
        public String toString() {
            return "PageLoadingStarted";
        }
    }

    /**
     * Paired with PageLoadingStarted. Neither event carries the page URL, so handlers see only the
     * transition.
     */
    public static final class PageLoadingFinished extends PageEvent {

        public static final PageLoadingFinished INSTANCE = new PageLoadingFinished();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PageLoadingFinished;
        }

        @Override
        public int hashCode() {
            return 565144960;
        }

        @Override
        public String toString() {
            return "PageLoadingFinished";
        }
    }

    /**
     * Carries the raw error code as an int, so equality is a plain numeric comparison with no null
     * case.
     */
    public static final class PageLoadingFailed extends PageEvent {

        public final int errorCode;

        public PageLoadingFailed(final int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PageLoadingFailed
                && ((PageLoadingFailed) other).errorCode == this.errorCode;
        }

        @Override
        public int hashCode() {
            // The code itself is the hash, so PageLoadingFailed(-2) hashes to -2 and equal
            // failures always share it.
            return this.errorCode;
        }

        @Override
        public String toString() {
            return "PageLoadingFailed(errorCode="
                + this.errorCode
                + ")";
        }
    }

    /**
     * All four strings take part in equals and hashCode. equals accepts nulls through
     * Intrinsics.areEqual, but hashCode dereferences every field, so each must be non-null.
     */
    public static final class PageDownloadRequest extends PageEvent {

        public final String url;
        public final String userAgent;
        public final String contentDisposition;
        public final String mimeType;

        public PageDownloadRequest(final String url,
                                   final String userAgent,
                                   final String contentDisposition,
                                   final String mimeType) {
            this.url = url;
            this.userAgent = userAgent;
            this.contentDisposition = contentDisposition;
            this.mimeType = mimeType;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || other instanceof PageDownloadRequest
                && kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((PageDownloadRequest) other).url)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.userAgent, ((PageDownloadRequest) other).userAgent)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.contentDisposition, ((PageDownloadRequest) other).contentDisposition)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, ((PageDownloadRequest) other).mimeType);
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31. For url "a",
            // userAgent "b", contentDisposition "c" and mimeType "d" (hashes 97 to 100) it runs
            // 97*31+98 = 3105, then 3105*31+99 = 96354, then 96354*31+100 = 2987074.
            return 31 * (31 * (31 * this.url.hashCode()
                + this.userAgent.hashCode())
                + this.contentDisposition.hashCode())
                + this.mimeType.hashCode();
        }

        @Override
        public String toString() {
            return "PageDownloadRequest("
                + "url=" + this.url + ", "
                + "userAgent=" + this.userAgent + ", "
                + "contentDisposition=" + this.contentDisposition + ", "
                + "mimeType=" + this.mimeType
                + ")";
        }
    }


    /**
     * User taps are dataless singletons like the loading events. RefreshClicked and CloseClicked
     * carry nothing, so handlers can match them by type or against INSTANCE.
     */
    public static final class RefreshClicked extends PageEvent {

        public static final RefreshClicked INSTANCE = new RefreshClicked();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof RefreshClicked;
        }

        @Override
        public int hashCode() {
            return -1040402965;
        }

        @Override
        public String toString() {
            return "RefreshClicked";
        }
    }

    public static final class CloseClicked extends PageEvent {

        public static final CloseClicked INSTANCE = new CloseClicked();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof CloseClicked;
        }

        @Override
        public int hashCode() {
            return -891560978;
        }

        @Override
        public String toString() {
            return "CloseClicked";
        }
    }

    /**
     * The three permission outcomes (granted, denied and request failed) are separate singletons,
     * so each is matched by its own type rather than by a flag.
     */
    public static final class WriteStoragePermissionGranted extends PageEvent {

        public static final WriteStoragePermissionGranted INSTANCE = new WriteStoragePermissionGranted();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WriteStoragePermissionGranted;
        }

        @Override
        public int hashCode() {
            return 1703355569;
        }

        @Override
        public String toString() {
            return "WriteStoragePermissionGranted";
        }
    }

    public static final class WriteStoragePermissionDenied extends PageEvent {

        public static final WriteStoragePermissionDenied INSTANCE = new WriteStoragePermissionDenied();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WriteStoragePermissionDenied;
        }

        @Override
        public int hashCode() {
            return 373077733;
        }

        @Override
        public String toString() {
            return "WriteStoragePermissionDenied";
        }
    }

    public static final class WriteStoragePermissionRequestFailed extends PageEvent {

        public static final WriteStoragePermissionRequestFailed INSTANCE = new WriteStoragePermissionRequestFailed();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WriteStoragePermissionRequestFailed;
        }

        @Override
        public int hashCode() {
            return 2036427042;
        }

        @Override
        public String toString() {
            return "WriteStoragePermissionRequestFailed";
        }
    }

    /**
     * Dataless like the other failures, so no cause or message reaches whoever handles it.
     */
    public static final class DocumentPrintFailed extends PageEvent {

        public static final DocumentPrintFailed INSTANCE = new DocumentPrintFailed();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof DocumentPrintFailed;
        }

        @Override
        public int hashCode() {
            return 439993200;
        }

        @Override
        public String toString() {
            return "DocumentPrintFailed";
        }
    }
}
