/*
 * Event asking the fragment to load a URL in its WebView with extra request headers; two events
 * are equal when the URL and the header map both match.
 */
package account.webview;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlEvent extends AccountEvent {
    public final Map<String, String> headerMap;
    public final String url;

    public LoadUrlEvent(String str, Map<String, String> map) {
        this.url = str;
        this.headerMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadUrlEvent)) {
            return false;
        }
        LoadUrlEvent loadUrlEvent = (LoadUrlEvent) obj;
        return Intrinsics.areEqual(this.url, loadUrlEvent.url) && Intrinsics.areEqual(this.headerMap, loadUrlEvent.headerMap);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. Example: a url hash of h with an empty map, whose hash is
        // 0, gives h*31.
        return (this.url.hashCode() * 31) + this.headerMap.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadUrlEvent(url=" + this.url + ", headerMap=" + this.headerMap + ")";
    }
}
