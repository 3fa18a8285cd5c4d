/*
 * Declares conversions between attachment ids, relative paths and full URLs, plus a test for
 * attachment paths. resolve is a default that only forwards to parseId.
 */
package app.attach;

import app.attachment4.AttachmentUrlProperties;

import java.util.Map;

public interface AttachmentUrlParser {
    Long parseId(String str);

    Long parseIdFromBaseUrl(String str);

    String getBaseUrl();

    String buildPath(long attachmentId, Long accountId);

    String toRelativePath(String str);

    AttachmentUrlProperties parseAttachment(String str);

    String buildUrl(String str, Map<String, String> map);

    boolean isAttachmentUrl(String str);

    String buildAttachmentUrl(long attachmentId);

    /** parseId under the name the inline image id lookup (CompositeFunction kind 4) calls. */
    default Long resolve(String url) {
        return parseId(url);
    }
}
