/*
 * Immutable value holding one message's HTML and plain-text bodies with a Long-to-Long attachment
 * file id map; equals compares all four fields, and hashCode and toString cover them too.
 */
package mail.body;

import java.util.Map;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class BodyData {

    public final long messageId;

    public final Map<Long, Long> attachmentFileIdMap;

    public final String htmlBody;

    public final String plainBody;

    public BodyData(long j, String str, String str2, Map<Long, Long> map) {
        this.messageId = j;
        this.htmlBody = str;
        this.plainBody = str2;
        this.attachmentFileIdMap = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyData)) {
            return false;
        }
        BodyData bodyData = (BodyData) obj;
        return this.messageId == bodyData.messageId && Intrinsics.areEqual(this.htmlBody, bodyData.htmlBody) && Intrinsics.areEqual(this.plainBody, bodyData.plainBody) && Intrinsics.areEqual(this.attachmentFileIdMap, bodyData.attachmentFileIdMap);
    }

    public final int hashCode() {
        long j = this.messageId;
        // Folds messageId to 32 bits by XOR of its halves and multiplies by 31, chains htmlBody
        // then plainBody through HashCombiner with factor 31, then adds the map's hash
        // unmultiplied; e.g. messageId 5 starts the chain at 155.
        return this.attachmentFileIdMap.hashCode() + HashCombiner.combine(HashCombiner.combine(((int) (j ^ (j >>> 32))) * 31, this.htmlBody, 31), this.plainBody, 31);
    }

    public final String toString() {
        return "BodyData(messageId=" + this.messageId + ", htmlBody=" + this.htmlBody + ", plainBody=" + this.plainBody + ", attachmentFileIdMap=" + this.attachmentFileIdMap + ")";
    }
}
