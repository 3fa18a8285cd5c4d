/*
 * Immutable holder of three HashMaps: contentIdMap and contentRegularAttachmentCountMap are
 * declared Long to Long, and contentWithAttachmentsIdMap is raw. equals needs all three to match
 * by content, and hashCode folds their hashes in constructor order; none is null-checked, so all
 * three must be non-null.
 */
package app.dynamic;

import java.util.HashMap;

public final class DynamicMessagesContentIds {
    public final HashMap<Long, Long> contentIdMap;
    public final HashMap<Long, Long> contentRegularAttachmentCountMap;
    /**
     * Raw HashMap: its key and value types are not checked here, so equality depends entirely on
     * what the caller put in.
     */
    public final HashMap contentWithAttachmentsIdMap;

    public DynamicMessagesContentIds(HashMap contentIdMap, HashMap contentWithAttachmentsIdMap, HashMap contentRegularAttachmentCountMap) {
        this.contentIdMap = contentIdMap;
        this.contentWithAttachmentsIdMap = contentWithAttachmentsIdMap;
        this.contentRegularAttachmentCountMap = contentRegularAttachmentCountMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicMessagesContentIds) {
                DynamicMessagesContentIds dynamicMessagesContentIds = (DynamicMessagesContentIds) obj;
                if (this.contentIdMap.equals(dynamicMessagesContentIds.contentIdMap) && this.contentWithAttachmentsIdMap.equals(dynamicMessagesContentIds.contentWithAttachmentsIdMap) && this.contentRegularAttachmentCountMap.equals(dynamicMessagesContentIds.contentRegularAttachmentCountMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals (contentIdMap*31 + contentWithAttachmentsIdMap)*31 +
        // contentRegularAttachmentCountMap, written innermost first; reordering the terms changes
        // the hash.
        return this.contentRegularAttachmentCountMap.hashCode() + ((this.contentWithAttachmentsIdMap.hashCode() + (this.contentIdMap.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DynamicMessagesContentIds(contentIdMap=" + this.contentIdMap + ", contentWithAttachmentsIdMap=" + this.contentWithAttachmentsIdMap + ", contentRegularAttachmentCountMap=" + this.contentRegularAttachmentCountMap + ")";
    }
}
