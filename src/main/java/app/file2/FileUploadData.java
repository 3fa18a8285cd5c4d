/*
 * Describes one file upload as an immutable value. It holds the account, upload, file and message
 * ids, the inline flag, name, size and checksum, the serialized upload data, the optional next
 * block index and the completion status. equals, hashCode and toString cover all eleven fields in
 * declaration order.
 */
package app.file2;

import hashing.HashCombiner;

public final class FileUploadData {

    public final long accountId;

    public final long uploadId;

    public final long fileId;

    public final long messageId;

    public final boolean isInline;

    public final String name;

    public final long size;

    public final String sha1Checksum;

    public final String serializedUploadData;

    public final Long nextBlockIndex;

    public final UploadStatus completeStatus;

    /**
     * Stores each value with no checks. completeStatus must not be null, since hashCode calls
     * completeStatus.hashCode() directly, while nextBlockIndex, sha1Checksum and
     * serializedUploadData may be null.
     */
    public FileUploadData(
            long accountId,
            long uploadId,
            long fileId,
            long messageId,
            boolean isInline,
            String name,
            long size,
            String sha1Checksum,
            String serializedUploadData,
            Long nextBlockIndex,
            UploadStatus completeStatus
    ) {
        this.accountId = accountId;
        this.uploadId = uploadId;
        this.fileId = fileId;
        this.messageId = messageId;
        this.isInline = isInline;
        this.name = name;
        this.size = size;
        this.sha1Checksum = sha1Checksum;
        this.serializedUploadData = serializedUploadData;
        this.nextBlockIndex = nextBlockIndex;
        this.completeStatus = completeStatus;
    }

    /**
     * Primitives and completeStatus are compared with != (completeStatus by reference). name,
     * sha1Checksum, serializedUploadData and nextBlockIndex go through Intrinsics.areEqual, which
     * counts two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploadData)) {
            return false;
        }
        FileUploadData fileUploadData = (FileUploadData) obj;
        if (this.accountId != fileUploadData.accountId) {
            return false;
        }
        if (this.uploadId != fileUploadData.uploadId) {
            return false;
        }
        if (this.fileId != fileUploadData.fileId) {
            return false;
        }
        if (this.messageId != fileUploadData.messageId) {
            return false;
        }
        if (this.isInline != fileUploadData.isInline) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, fileUploadData.name)) {
            return false;
        }
        if (this.size != fileUploadData.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha1Checksum, fileUploadData.sha1Checksum)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serializedUploadData, fileUploadData.serializedUploadData)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextBlockIndex, fileUploadData.nextBlockIndex)) {
            return false;
        }
        if (this.completeStatus != fileUploadData.completeStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long accountId = this.accountId;
        long uploadId = this.uploadId;
        long fileId = this.fileId;
        long messageId = this.messageId;
        // Folds the four ids and the inline flag with multiplier 31, then mixes in name through
        // HashCombiner.combine. For example, ids 1, 2, 3, 4 and isInline false give
        // ((((1*31+2)*31+3)*31+4)*31+1237)*31 = 30607757 before name is combined.
        int nameHash = HashCombiner.combine((((((((int) ((accountId >>> 32) ^ accountId)) * 31) + ((int) ((uploadId >>> 32) ^ uploadId))) * 31 + ((int) ((fileId >>> 32) ^ fileId))) * 31 + ((int) ((messageId >>> 32) ^ messageId))) * 31 + (this.isInline ? 1231 : 1237)) * 31, this.name, 31);
        long size = this.size;
        String sha1Checksum = this.sha1Checksum;
        // size is reduced as size ^ (size >>> 32), which equals the other longs' form, and a null
        // checksum adds 0.
        int checksumHash = ((nameHash + ((int) (size ^ (size >>> 32)))) * 31 + (sha1Checksum == null ? 0 : sha1Checksum.hashCode())) * 31;
        String serializedUploadData = this.serializedUploadData;
        int uploadDataHash = (checksumHash + (serializedUploadData == null ? 0 : serializedUploadData.hashCode())) * 31;
        Long nextBlockIndex = this.nextBlockIndex;
        // completeStatus's hash is added last and is not multiplied again. A null nextBlockIndex
        // contributes 0.
        return this.completeStatus.hashCode() + ((uploadDataHash + (nextBlockIndex != null ? nextBlockIndex.hashCode() : 0)) * 31);
    }

    /**
     * Produces FileUploadData(accountId=..., ...) with all eleven fields in declaration order,
     * printing nulls as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FileUploadData(accountId=");
        sb.append(this.accountId);
        sb.append(", uploadId=");
        sb.append(this.uploadId);
        sb.append(", fileId=");
        sb.append(this.fileId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", isInline=");
        sb.append(this.isInline);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha1Checksum=");
        sb.append(this.sha1Checksum);
        sb.append(", serializedUploadData=");
        sb.append(this.serializedUploadData);
        sb.append(", nextBlockIndex=");
        sb.append(this.nextBlockIndex);
        sb.append(", completeStatus=");
        sb.append(this.completeStatus);
        sb.append(")");
        return sb.toString();
    }
}
