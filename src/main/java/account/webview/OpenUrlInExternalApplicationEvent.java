/*
 * Event asking the fragment to open a URL outside the WebView in a custom tab, together with an
 * optional light-theme flag.
 */
package account.webview;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlInExternalApplicationEvent extends AccountEvent {
    /**
     * Null when the theme could not be determined.
     */
    public final Boolean isLightTheme;
    public final String url;

    public OpenUrlInExternalApplicationEvent(String str, Boolean bool) {
        this.url = str;
        this.isLightTheme = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlInExternalApplicationEvent)) {
            return false;
        }
        OpenUrlInExternalApplicationEvent openUrlInExternalApplicationEvent = (OpenUrlInExternalApplicationEvent) obj;
        return Intrinsics.areEqual(this.url, openUrlInExternalApplicationEvent.url) && Intrinsics.areEqual(this.isLightTheme, openUrlInExternalApplicationEvent.isLightTheme);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        Boolean bool = this.isLightTheme;
        // A null flag adds 0, so only url must be non-null. Example: a url hash of 10 with
        // Boolean.TRUE gives 310 + 1231 = 1541.
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenUrlInExternalApplicationEvent(url=" + this.url + ", isLightTheme=" + this.isLightTheme + ")";
    }
}
