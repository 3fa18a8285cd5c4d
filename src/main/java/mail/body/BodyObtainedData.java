/*
 * Immutable result of obtaining a message body: the body text plus a Long-to-Long attachment file
 * id map, compared and hashed on both.
 */
package mail.body;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BodyObtainedData {

    public final String body;

    public final Map<Long, Long> attachmentFileIdMap;

    public BodyObtainedData(String body, Map<Long, Long> map) {
        this.body = body;
        this.attachmentFileIdMap = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyObtainedData)) {
            return false;
        }
        BodyObtainedData bodyObtainedData = (BodyObtainedData) obj;
        return Intrinsics.areEqual(this.body, bodyObtainedData.body) && Intrinsics.areEqual(this.attachmentFileIdMap, bodyObtainedData.attachmentFileIdMap);
    }

    public final int hashCode() {
        return this.attachmentFileIdMap.hashCode() + (this.body.hashCode() * 31);
    }

    public final String toString() {
        // Prints only the body's length, so the body text never reaches log or debug output; a
        // 12000-character body shows as bodyLength = 12000.
        return "BodyObtainedData(bodyLength = " + this.body.length() + ", attachmentFileIdMap = " + this.attachmentFileIdMap + ")";
    }
}
