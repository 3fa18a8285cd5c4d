/*
 * Immutable pair of a LinkedList of MessageData and a map from thread id to total message count,
 * compared and hashed by content.
 */
package app.dynamic;

import java.util.HashMap;
import java.util.LinkedList;

public final class DynamicMessagesData {
    /**
     * LinkedList equality compares elements in order, so the same messages in another order make
     * two objects unequal.
     */
    public final LinkedList<MessageData> messageDataList;
    public final HashMap<Long, Long> threadIdTotalMessageCountMap;

    public DynamicMessagesData(HashMap threadIdTotalMessageCountMap, LinkedList messageDataList) {
        this.messageDataList = messageDataList;
        this.threadIdTotalMessageCountMap = threadIdTotalMessageCountMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicMessagesData) {
                DynamicMessagesData dynamicMessagesData = (DynamicMessagesData) obj;
                if (this.messageDataList.equals(dynamicMessagesData.messageDataList) && this.threadIdTotalMessageCountMap.equals(dynamicMessagesData.threadIdTotalMessageCountMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // messageDataList*31 plus the map's hash; neither field is null-checked, so both must be
        // non-null.
        return this.threadIdTotalMessageCountMap.hashCode() + (this.messageDataList.hashCode() * 31);
    }

    public final String toString() {
        return "DynamicMessagesData(messageDataList=" + this.messageDataList + ", threadIdTotalMessageCountMap=" + this.threadIdTotalMessageCountMap + ")";
    }
}
