/*
 * Pairs a message id with a content id and defines equality, hashing and text form over both, so
 * equal pairs match as keys.
 */
package app.preload;

import text.ToStringHelper;

public final class PreloadBodyRequestData {
    public final long messageId;
    public final long contentId;

    public PreloadBodyRequestData(long messageId, long contentId) {
        this.messageId = messageId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadBodyRequestData)) return false;

        PreloadBodyRequestData that = (PreloadBodyRequestData) o;

        if (messageId != that.messageId) return false;
        return contentId == that.contentId;
    }

    @Override
    public int hashCode() {
        // Each id is folded like Long.hashCode and combined as 31 * first + second. messageId 1
        // and contentId 2 give 31 * 1 + 2 = 33.
        int result = (int) (messageId ^ (messageId >>> 32));
        result = 31 * result + (int) (contentId ^ (contentId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder()
                .append("PreloadBodyRequestData(messageId=")
                .append(messageId)
                .append(", contentId="), contentId, ")");
    }
}
