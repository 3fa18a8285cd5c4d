/*
 * Immutable record of a shared file's id, name and expiry timestamp, compared and hashed on all
 * three fields.
 */
package app.share2;

import H0.StringHashCombiner;

import J1.LongAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData {
    public final long expireTimestamp;
    public final String fileName;
    public final long fileId;

    /**
     * Arguments come as name, id, expiry, unlike the id, name, expiry order that equals and
     * toString use.
     */
    public ShareData(String fileName, long fileId, long expireTimestamp) {
        this.fileName = fileName;
        this.fileId = fileId;
        this.expireTimestamp = expireTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareData)) {
            return false;
        }
        ShareData shareData = (ShareData) obj;
        if (this.fileId != shareData.fileId || !Intrinsics.areEqual(this.fileName, shareData.fileName) || this.expireTimestamp != shareData.expireTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long value = this.fileId;
        // The id is folded as (int)(v ^ (v >>> 32)), so id 5 stays 5 and id 4294967296 becomes 1.
        // That value times 31 goes with fileName and 31 to StringHashCombiner.combine, and
        // Long.hashCode of the expiry is then added.
        return Long.hashCode(this.expireTimestamp) + StringHashCombiner.combine((((int) (value ^ (value >>> 32))) + 0) * 31, this.fileName, 31);
    }

    @Override
    public String toString() {
        return LongAppender.append(new StringBuilder("ShareData(fileId=").append(this.fileId).append(", fileName=").append(this.fileName)
                .append(", expireTimestamp="), this.expireTimestamp, ")");
    }
}
