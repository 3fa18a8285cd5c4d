/*
 * Immutable value that holds an attachment record's ids, size, name, two timestamps and a nullable
 * preview file id. equals, hashCode and toString each cover all seven fields, so adding or
 * removing a field means updating all three, or equal objects could hash differently.
 */
package app.file2;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.ToStringHelper;

public final class FileAttachmentData {

    public final long id;
    public final long accountId;
    public final long size;
    public final String name;
    public final long addTime;
    public final long usedTime;
    /**
     * May be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Long previewFileId;

    public FileAttachmentData(long id, long accountId, long size, String name, long addTime, long usedTime, Long previewFileId) {
        this.id = id;
        this.accountId = accountId;
        this.size = size;
        this.name = name;
        this.addTime = addTime;
        this.usedTime = usedTime;
        this.previewFileId = previewFileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof makes this false for null and for any other type, even one that holds the
        // same values.
        if (!(other instanceof FileAttachmentData)) return false;

        long otherId = ((FileAttachmentData) other).id;
        if (this.id != otherId) return false;

        long otherAccountId = ((FileAttachmentData) other).accountId;
        if (this.accountId != otherAccountId) return false;

        long otherSize = ((FileAttachmentData) other).size;
        if (this.size != otherSize) return false;

        String otherName = ((FileAttachmentData) other).name;
        // name and previewFileId are compared with Intrinsics.areEqual, so two nulls count as
        // equal. The longs are compared by value.
        if (!Intrinsics.areEqual(this.name, otherName)) return false;

        long otherAddTime = ((FileAttachmentData) other).addTime;
        if (this.addTime != otherAddTime) return false;

        long otherUsedTime = ((FileAttachmentData) other).usedTime;
        if (this.usedTime != otherUsedTime) return false;

        Long otherPreviewFileId = ((FileAttachmentData) other).previewFileId;
        if (!Intrinsics.areEqual(this.previewFileId, otherPreviewFileId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long resultObj = this.id;
        long temp = this.accountId;
        long temp2 = this.size;
        // Each long is folded to an int with (int)(v ^ v >>> 32), the same as Long.hashCode. For
        // example, id 0x100000002 gives 2 ^ 1 = 3. The first two fields then combine as 31 *
        // (h(id) * 31 + h(accountId)).
        int result = 31 * ((int) (resultObj ^ resultObj >>> 32) * 31 + (int) (temp ^ temp >>> 32));
        // Adds the size hash, multiplies by 31, then passes the running value, name and 31 to
        // HashCombiner.combine.
        result = HashCombiner.combine((result + (int) (temp2 ^ temp2 >>> 32)) * 31, this.name, 31);
        temp = this.addTime;
        temp2 = this.usedTime;
        result = 31 * (result + (int) (temp ^ temp >>> 32));
        result = 31 * (result + (int) (temp2 ^ temp2 >>> 32));
        result += this.previewFileId == null ? 0 : this.previewFileId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileAttachmentData(").append("id=")
                .append(this.id).append(", ");
        builder.append("accountId=").append(this.accountId).append(", ");
        builder.append("size=").append(this.size).append(", ");
        builder.append("name=").append(this.name).append(", ");
        builder.append("addTime=").append(this.addTime).append(", ");
        builder.append("usedTime=").append(this.usedTime).append(", ");
        builder.append("previewFileId=");
        // ToStringHelper.finish gets the builder, previewFileId and the closing parenthesis, and
        // returns the text.
        return ToStringHelper.finish(builder, previewFileId, ")");
    }
}
