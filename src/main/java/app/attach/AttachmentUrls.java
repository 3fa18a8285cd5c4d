/*
 * Converts between attachment ids, relative paths under /attach/show/ and absolute https URLs on
 * one host. Relative paths are recognized by isAttachmentUrl and parseId, while absolute ones are
 * matched against baseUrl by parseIdFromBaseUrl, toRelativePath and parseAttachment. buildUrl and
 * toRelativePath switch between the two forms by string replacement. Ids always come from the last
 * path segment, so a path with an account segment still yields the attachment id.
 */
package app.attach;

import kotlin.text.StringsKt;

import android.net.Uri;

import app.attachment4.AttachmentUrlProperties;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java.lang.String;

public final class AttachmentUrls implements AttachmentUrlParser {
    /**
     * Absolute prefix built once in the constructor from the https scheme, the host as authority
     * and the encoded path attach/show/, so it ends in a slash and buildAttachmentUrl output
     * starts with it.
     */
    public final String baseUrl;
    public final String host;

    public AttachmentUrls(String host) {
        this.host = host;
        Uri.Builder appendEncodedPath = new Uri.Builder()
                .scheme("https")
                .authority(host)
                .appendEncodedPath("attach/show/");
        this.baseUrl = appendEncodedPath.build().toString();
    }

    @Override
    public final Long parseId(String str) {
        String lastPathSegment;
        Long id;
        // Uses the same /attach/show/ test as isAttachmentUrl. Gives null if that test fails, if
        // there is no last segment, or if toLongOrNull yields no id.
        if (isAttachmentUrl(str)) {
            // Only the last segment counts: /attach/show/7/42 gives 42, while /attach/show/abc
            // gives null.
            lastPathSegment = Uri.parse(str).getLastPathSegment();
            if (lastPathSegment != null) {
                id = StringsKt.toLongOrNull(lastPathSegment);
                return id;
            }
        }
        id = null;
        return id;
    }

    @Override
    public final Long parseIdFromBaseUrl(String str) {
        String lastPathSegment;
        Long id;
        // Case-sensitive prefix test against the absolute base, so relative paths give null here.
        if (kotlin.text.StringsKt.startsWith(str, this.baseUrl, false)) {
            lastPathSegment = Uri.parse(str).getLastPathSegment();
            if (lastPathSegment != null) {
                id = StringsKt.toLongOrNull(lastPathSegment);
                return id;
            }
        }
        id = null;
        return id;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * Example: attachmentId 42 with no account gives /attach/show/42. With an account, String.valueOf of it
     * and a slash come before the id.
     */
    @Override
    public final String buildPath(long attachmentId, Long l) {
        StringBuilder stringBuilder = new StringBuilder("/attach/show/");
        if (l != null) {
            stringBuilder.append(String.valueOf(l.longValue()) + "/");
        }
        StringBuilder attachPath = stringBuilder.append(attachmentId);
        return attachPath.toString();
    }

    @Override
    public final String toRelativePath(String str) {
        String stringBuilder;
        if (kotlin.text.StringsKt.startsWith(str, this.baseUrl, false)) {
            // replace swaps every occurrence of baseUrl and keeps what follows, so baseUrl plus
            // 42?x=1 becomes /attach/show/42?x=1. Any other input gives null.
            stringBuilder = kotlin.text.StringsKt.replace(str, this.baseUrl, new StringBuilder("/attach/show/").toString(), false);
        } else {
            stringBuilder = null;
        }
        return stringBuilder;
    }

    @Override
    public final AttachmentUrlProperties parseAttachment(String str) {
        if (kotlin.text.StringsKt.startsWith(str, this.baseUrl, false)) {

            Uri parse = Uri.parse(str);
            String lastPathSegment = parse.getLastPathSegment();

            Long valueOf;
            if (lastPathSegment != null) {
                valueOf = StringsKt.toLongOrNull(lastPathSegment);
            } else {
                valueOf = null;
            }

            if (valueOf != null) {
                Set queryParameterNames = parse.getQueryParameterNames();
                // Capacity is derived from the number of query names but is never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);

                for (Object obj : queryParameterNames) {
                    Object obj2 = obj;
                    // Names keep their URI order, and getQueryParameter returns the first value of
                    // a repeated name, so later values of that name are dropped.
                    linkedHashMap.put(obj2, parse.getQueryParameter((String) obj2));
                }

                return new AttachmentUrlProperties(valueOf, linkedHashMap);
            }
        }

        // Reached when the prefix does not match or the last segment is missing or not a number.
        return null;
    }

    @Override
    public final String buildUrl(String str, Map<String, String> map) {
        String url = null;
        if (isAttachmentUrl(str)) {
            // Replacing the relative prefix with baseUrl makes the path absolute. Each map entry
            // is then appended as an encoded query parameter in the map's iteration order.
            Uri.Builder buildUpon = Uri.parse(kotlin.text.StringsKt.replace(str, "/attach/show/", this.baseUrl, false)).buildUpon();

            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {

                    buildUpon.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            url = buildUpon.build().toString();
        }
        return url;
    }

    @Override
    public final boolean isAttachmentUrl(String url) {
        // Only relative paths match; a full URL beginning with https fails this test.
        return kotlin.text.StringsKt.startsWith(url, "/attach/show/", false);
    }

    @Override
    public final String buildAttachmentUrl(long attachmentId) {
        Uri.Builder appendEncodedPath = new Uri.Builder()
                .scheme("https")
                .authority(this.host)
                .appendEncodedPath("attach/show/");
        // Example: id 42 gives baseUrl followed by 42, which parseIdFromBaseUrl and
        // parseAttachment turn back into 42.
        appendEncodedPath = appendEncodedPath.appendEncodedPath(String.valueOf(attachmentId));
        return appendEncodedPath.build().toString();
    }
}
