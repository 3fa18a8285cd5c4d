/*
 * Immutable bundle of four maps: message id to content id, content id to MessageData, and two
 * per-thread message counts. equals needs all four to match by content. hashCode chains them in
 * constructor order with 31. None is null-checked, so every map must be non-null.
 */
package app.dynamic;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class DynamicMessagesExtendedData {
    /**
     * LinkedHashMap keeps insertion order for iteration, but map equality ignores order, so the
     * same entries inserted in a different order still compare equal.
     */
    public final LinkedHashMap<Long, MessageData> contentIdMessageDataMap;
    public final LinkedHashMap messageIdContentIdMap;
    /**
     * The two count maps are compared separately, so equal totals with different counts still make
     * two objects unequal.
     */
    public final HashMap<Long, Long> threadIdMessageCountMap;
    public final HashMap<Long, Long> threadIdTotalMessageCountMap;

    public DynamicMessagesExtendedData(LinkedHashMap messageIdContentIdMap, LinkedHashMap contentIdMessageDataMap, HashMap threadIdMessageCountMap, HashMap threadIdTotalMessageCountMap) {
        this.messageIdContentIdMap = messageIdContentIdMap;
        this.contentIdMessageDataMap = contentIdMessageDataMap;
        this.threadIdMessageCountMap = threadIdMessageCountMap;
        this.threadIdTotalMessageCountMap = threadIdTotalMessageCountMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicMessagesExtendedData) {
                DynamicMessagesExtendedData dynamicMessagesExtendedData = (DynamicMessagesExtendedData) obj;
                if (this.messageIdContentIdMap.equals(dynamicMessagesExtendedData.messageIdContentIdMap) && this.contentIdMessageDataMap.equals(dynamicMessagesExtendedData.contentIdMessageDataMap) && this.threadIdMessageCountMap.equals(dynamicMessagesExtendedData.threadIdMessageCountMap) && this.threadIdTotalMessageCountMap.equals(dynamicMessagesExtendedData.threadIdTotalMessageCountMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.threadIdTotalMessageCountMap.hashCode() + ((this.threadIdMessageCountMap.hashCode() + ((this.contentIdMessageDataMap.hashCode() + (this.messageIdContentIdMap.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DynamicMessagesExtendedData(messageIdContentIdMap=" + this.messageIdContentIdMap + ", contentIdMessageDataMap=" + this.contentIdMessageDataMap + ", threadIdMessageCountMap=" + this.threadIdMessageCountMap + ", threadIdTotalMessageCountMap=" + this.threadIdTotalMessageCountMap + ")";
    }
}
