/*
 * Immutable value with FileAttachmentData's fields plus a reference count and a pending flag, nine
 * fields in all. equals, hashCode and toString cover every field. Because equals tests instanceof
 * this exact class, an instance never equals a FileAttachmentData that has the same shared values.
 * Any change to the fields has to reach all three methods so that equal objects still hash alike.
 */
package app.file2;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.ToStringHelper;

public final class FileAttachmentInternalData {

    public final long id;
    public final long accountId;
    public final long refCount;
    public final boolean isPending;
    public final long size;
    public final String name;
    public final long addTime;
    public final long usedTime;
    /**
     * May be null. It is compared null-safely and hashed as 0 when null.
     */
    public final Long previewFileId;

    public FileAttachmentInternalData(long id, long accountId, long refCount, boolean isPending, long size, String name, long addTime, long usedTime, Long previewFileId) {
        this.id = id;
        this.accountId = accountId;
        this.refCount = refCount;
        this.isPending = isPending;
        this.size = size;
        this.name = name;
        this.addTime = addTime;
        this.usedTime = usedTime;
        this.previewFileId = previewFileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileAttachmentInternalData)) return false;

        long otherId = ((FileAttachmentInternalData) other).id;
        if (this.id != otherId) return false;

        long otherAccountId = ((FileAttachmentInternalData) other).accountId;
        if (this.accountId != otherAccountId) return false;

        long otherRefCount = ((FileAttachmentInternalData) other).refCount;
        if (this.refCount != otherRefCount) return false;

        boolean otherIsPending = ((FileAttachmentInternalData) other).isPending;
        // The pending flag takes part in equality, so two records that differ only in this flag
        // are unequal.
        if (this.isPending != otherIsPending) return false;

        long otherSize = ((FileAttachmentInternalData) other).size;
        if (this.size != otherSize) return false;

        String otherName = ((FileAttachmentInternalData) other).name;
        if (!Intrinsics.areEqual(this.name, otherName)) return false;

        long otherAddTime = ((FileAttachmentInternalData) other).addTime;
        if (this.addTime != otherAddTime) return false;

        long otherUsedTime = ((FileAttachmentInternalData) other).usedTime;
        if (this.usedTime != otherUsedTime) return false;

        Long otherPreviewFileId = ((FileAttachmentInternalData) other).previewFileId;
        if (!Intrinsics.areEqual(this.previewFileId, otherPreviewFileId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        long resultObj = this.id;
        long temp = this.accountId;
        long temp2 = this.refCount;
        // Folds id, accountId and refCount with (int)(v ^ v >>> 32), as Long.hashCode does, into
        // ((h(id) * 31 + h(accountId)) * 31 + h(refCount)) * 31. For id 1, accountId 2 and
        // refCount 3 that is ((31 + 2) * 31 + 3) * 31 = 31806.
        int result = (((int) (resultObj ^ resultObj >>> 32) * 31 + (int) (temp ^ temp >>> 32)) * 31 + (int) (temp2 ^ temp2 >>> 32)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int temp3 = this.isPending ? 1231 : 1237;
        temp2 = this.size;
        // Adds the pending hash, then the size hash, multiplying by 31 after each, and passes the
        // running value, name and 31 to HashCombiner.combine.
        result = HashCombiner.combine(((result + temp3) * 31 + (int) (temp2 ^ temp2 >>> 32)) * 31, this.name, 31);
        temp2 = this.addTime;
        temp = this.usedTime;
        result = 31 * (result + (int) (temp2 ^ temp2 >>> 32));
        result = 31 * (result + (int) (temp ^ temp >>> 32));
        result += this.previewFileId == null ? 0 : this.previewFileId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileAttachmentInternalData(").append("id=")
                .append(this.id).append(", ");
        builder.append("accountId=").append(this.accountId).append(", ");
        builder.append("refCount=").append(this.refCount).append(", ");
        builder.append("isPending=").append(this.isPending).append(", ");
        builder.append("size=").append(this.size).append(", ");
        builder.append("name=").append(this.name).append(", ");
        builder.append("addTime=").append(this.addTime).append(", ");
        builder.append("usedTime=").append(this.usedTime).append(", ");
        builder.append("previewFileId=");
        // The builder, previewFileId and closing parenthesis go to ToStringHelper.finish, which
        // returns the text.
        return ToStringHelper.finish(builder, previewFileId, ")");
    }
}
