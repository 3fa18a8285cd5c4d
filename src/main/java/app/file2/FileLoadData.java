/*
 * Describes one stored file as an immutable value with ids, status, reference count, sizes, times,
 * name, category and optional message, attachment and download links. A full constructor stores
 * values as given, and a shorter one fills fixed defaults and can drop some inputs through a bit
 * mask. copy() swaps only id and downloaded, while equals, hashCode and toString cover all fifteen
 * fields.
 */
package app.file2;

import app.analytics6.AnalyticsArguments;
import hashing.HashCombiner;
import media.classify.FileCategory;

public final class FileLoadData {

    public final long id;

    public final long accountId;

    public final FileStatus status;

    public final long refCount;

    public final boolean isPending;

    public final long size;

    public final long addTime;

    public final long usedTime;

    public final String name;

    public final FileCategory category;

    public final boolean isInline;

    public final String sha1Checksum;

    public final Long messageId;

    public final Long attachmentId;

    public final Long downloaded;

    /**
     * Stores each value with no checks. status and category must not be null, because hashCode
     * calls their hashCode() directly.
     */
    public FileLoadData(
            long id,
            long accountId,
            FileStatus status,
            long refCount,
            boolean isPending,
            long size,
            long addTime,
            long usedTime,
            String name,
            FileCategory category,
            boolean isInline,
            String sha1Checksum,
            Long messageId,
            Long attachmentId,
            Long downloaded
    ) {
        this.id = id;
        this.accountId = accountId;
        this.status = status;
        this.refCount = refCount;
        this.isPending = isPending;
        this.size = size;
        this.addTime = addTime;
        this.usedTime = usedTime;
        this.name = name;
        this.category = category;
        this.isInline = isInline;
        this.sha1Checksum = sha1Checksum;
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.downloaded = downloaded;
    }

    /**
     * Bits of {@code defaultsMask} select default values for size, messageId and attachmentId.
     */
    public FileLoadData(
            long accountId,
            FileStatus status,
            long size,
            long addTime,
            long usedTime,
            String name,
            FileCategory category,
            boolean isInline,
            Long messageId,
            Long attachmentId,
            int defaultsMask
    ) {
        // Always sets id 0, refCount 0, isPending true, and sha1Checksum and downloaded null. Mask
        // 0x20 turns size into 0, 0x1000 turns messageId into null, and 0x2000 turns attachmentId
        // into null. For example, mask 0x1020 with size 500, messageId 9 and attachmentId 4 gives
        // size 0, messageId null and attachmentId 4.
        this(
                0,
                accountId,
                status,
                0,
                true,
                (defaultsMask & 0x20) != 0 ? 0L : size,
                addTime,
                usedTime,
                name,
                category,
                isInline,
                null,
                (defaultsMask & 0x1000) != 0 ? null : messageId,
                (defaultsMask & 0x2000) != 0 ? null : attachmentId,
                null
        );
    }

    /**
     * Copies every field from obj except id and downloaded. Bit 1 of i keeps obj.id over the id
     * argument, and bit 16384 keeps obj.downloaded over the downloaded argument. For example, i =
     * 1 with downloaded 42 keeps the old id and sets downloaded to 42, while i = 0 takes both
     * arguments.
     */
    public static FileLoadData copy(FileLoadData obj, long id, Long downloaded, int i) {
        return new FileLoadData((i & 1) != 0 ? obj.id : id, obj.accountId, obj.status, obj.refCount, obj.isPending, obj.size, obj.addTime, obj.usedTime, obj.name, obj.category, obj.isInline, obj.sha1Checksum, obj.messageId, obj.attachmentId, (i & 16384) != 0 ? obj.downloaded : downloaded);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileLoadData)) {
            return false;
        }
        FileLoadData fileLoadData = (FileLoadData) obj;
        if (this.id != fileLoadData.id) {
            return false;
        }
        if (this.accountId != fileLoadData.accountId) {
            return false;
        }
        // status and category are compared by reference, not through equals.
        if (this.status != fileLoadData.status) {
            return false;
        }
        if (this.refCount != fileLoadData.refCount) {
            return false;
        }
        if (this.isPending != fileLoadData.isPending) {
            return false;
        }
        if (this.size != fileLoadData.size) {
            return false;
        }
        if (this.addTime != fileLoadData.addTime) {
            return false;
        }
        if (this.usedTime != fileLoadData.usedTime) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so the nullable strings and Longs need no
        // separate null checks.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, fileLoadData.name)) {
            return false;
        }
        if (this.category != fileLoadData.category) {
            return false;
        }
        if (this.isInline != fileLoadData.isInline) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha1Checksum, fileLoadData.sha1Checksum)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, fileLoadData.messageId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentId, fileLoadData.attachmentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.downloaded, fileLoadData.downloaded)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fifteen fields in declaration order with multiplier 31. Each long is reduced
     * as (v >>> 32) ^ v, like Long.hashCode, and booleans map to 1231 or 1237, like
     * Boolean.hashCode. Null optional values add 0, and name is mixed in through
     * HashCombiner.combine.
     */
    public int hashCode() {
        long id = this.id;
        long accountId = this.accountId;
        // Example: id 1 and accountId 2 reduce to 1 and 2, giving 1 * 31 + 2 = 33. status's hash
        // is then added, and the sum is multiplied by 31.
        int statusHash = (this.status.hashCode() + ((((int) ((id >>> 32) ^ id)) * 31) + ((int) ((accountId >>> 32) ^ accountId)))) * 31;
        long refCount = this.refCount;
        int pendingHash = (((statusHash + ((int) ((refCount >>> 32) ^ refCount))) * 31) + (this.isPending ? 1231 : 1237)) * 31;
        long size = this.size;
        long addTime = this.addTime;
        long usedTime = this.usedTime;
        int timeHash = (((pendingHash + ((int) ((size >>> 32) ^ size))) * 31) + ((int) ((addTime >>> 32) ^ addTime))) * 31;
        long usedTimeHigh = usedTime >>> 32;
        // usedTime is reduced the same way as the other longs, only with its high half taken
        // first.
        int combine = HashCombiner.combine((((int) (usedTime ^ usedTimeHigh)) + timeHash) * 31, this.name, 31);
        int inlineHash = (((combine + this.category.hashCode()) * 31) + (this.isInline ? 1231 : 1237)) * 31;
        String sha1Checksum = this.sha1Checksum;
        int checksumHash = (inlineHash + (sha1Checksum == null ? 0 : sha1Checksum.hashCode())) * 31;
        Long messageId = this.messageId;
        int messageHash = (checksumHash + (messageId == null ? 0 : messageId.hashCode())) * 31;
        Long attachmentId = this.attachmentId;
        int attachmentHash = (messageHash + (attachmentId == null ? 0 : attachmentId.hashCode())) * 31;
        Long downloaded = this.downloaded;
        // downloaded is added last without a further multiply, so it ends the chain.
        return attachmentHash + (downloaded != null ? downloaded.hashCode() : 0);
    }

    /**
     * Produces FileLoadData(id=..., ...) with every field in declaration order.
     * AnalyticsArguments.finish adds downloaded and the closing parenthesis, and its result is
     * returned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FileLoadData(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", refCount=");
        sb.append(this.refCount);
        sb.append(", isPending=");
        sb.append(this.isPending);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", addTime=");
        sb.append(this.addTime);
        sb.append(", usedTime=");
        sb.append(this.usedTime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", isInline=");
        sb.append(this.isInline);
        sb.append(", sha1Checksum=");
        sb.append(this.sha1Checksum);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", attachmentId=");
        sb.append(this.attachmentId);
        sb.append(", downloaded=");
        return AnalyticsArguments.finish(sb, this.downloaded, ")");
    }
}
