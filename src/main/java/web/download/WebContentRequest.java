/*
 * An immutable description of an HTTP request, made of a method, a URL and a header map. Two
 * requests are equal when all three parts are equal, and the hash is built from the same three
 * parts.
 */
package web.download;

import hashing.HashCombiner;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebContentRequest {
    public final String method;
    public final String url;
    /**
     * The headers are compared and hashed as a whole map. Two requests with the same entries are
     * equal even if the entries were inserted in a different order.
     */
    public final Map<String, String> headerMap;

    public WebContentRequest(String method, String url, Map<String, String> headerMap) {
        this.method = method;
        this.url = url;
        this.headerMap = headerMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebContentRequest)) {
            return false;
        }
        WebContentRequest other = (WebContentRequest) o;
        if (!Intrinsics.areEqual(method, other.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return Intrinsics.areEqual(headerMap, other.headerMap);
    }

    @Override
    public int hashCode() {
        // The method's hash times 31 is combined with url through HashCombiner.combine, and the
        // header map's hash is added. method and headerMap must be non-null.
        int result = HashCombiner.combine(method.hashCode() * 31, url, 31);
        return headerMap.hashCode() + result;
    }

    @Override
    public String toString() {
        return "WebContentRequest(method=" + method + ", url=" + url + ", headerMap=" + headerMap + ")";
    }
}
