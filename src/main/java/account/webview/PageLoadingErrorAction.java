/*
 * Action carrying a failed page's URL and WebView error code, sent by the fragment's WebViewClient
 * when a load fails.
 */
package account.webview;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadingErrorAction extends AccountAction {
    public final int errorCode;
    public final String url;

    public PageLoadingErrorAction(String str, int i) {
        // The URL should be non-null, since hashCode dereferences it; the fragment maps a null URL
        // to an empty string.
        this.url = str;
        this.errorCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLoadingErrorAction)) {
            return false;
        }
        PageLoadingErrorAction pageLoadingErrorAction = (PageLoadingErrorAction) obj;
        return Intrinsics.areEqual(this.url, pageLoadingErrorAction.url) && this.errorCode == pageLoadingErrorAction.errorCode;
    }

    @Override
    public final int hashCode() {
        // Example: url "" has hash 0, so with code 7 the result is 0*31 + 7 = 7.
        return (this.url.hashCode() * 31) + this.errorCode;
    }

    @Override
    public final String toString() {
        return "PageLoadingErrorAction(url=" + this.url + ", errorCode=" + this.errorCode + ")";
    }
}
