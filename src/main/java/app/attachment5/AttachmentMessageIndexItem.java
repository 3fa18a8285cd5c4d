/*
 * Immutable value bundling ten fields about a message: ids, folder, attachments mode, ctime, four
 * status flags and a version. Equality, hashing and toString each cover all ten fields in
 * declaration order, so two items are equal only when every field matches, version included.
 */
package app.attachment5;

import app.attachment4.AttachmentsMode;
import app.mail.MailParcelable;
import app.util.ToStringHelper;

public final class AttachmentMessageIndexItem implements AttachmentMessageIndex {
    public final long messageId;
    public final MailParcelable briefId;
    public final long folderId;
    public final AttachmentsMode attachmentsMode;
    public final long ctime;
    public final boolean isMarked;
    public final boolean isReplied;
    public final boolean isForwarded;
    public final boolean isMalicious;
    /**
     * Part of equality, so two snapshots that differ only in version compare unequal.
     */
    public final long version;

    public AttachmentMessageIndexItem(long messageId, MailParcelable briefId, long folderId, AttachmentsMode attachmentsMode, long ctime, boolean isMarked, boolean isReplied, boolean isForwarded, boolean isMalicious, long version) {
        this.messageId = messageId;
        this.briefId = briefId;
        this.folderId = folderId;
        this.attachmentsMode = attachmentsMode;
        this.ctime = ctime;
        this.isMarked = isMarked;
        this.isReplied = isReplied;
        this.isForwarded = isForwarded;
        this.isMalicious = isMalicious;
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only another AttachmentMessageIndexItem passes this check.
        if (!(other instanceof AttachmentMessageIndexItem)) {
            return false;
        }
        AttachmentMessageIndexItem attachmentMessageIndexItem = (AttachmentMessageIndexItem) other;
        if (this.messageId != attachmentMessageIndexItem.messageId) {
            return false;
        }
        // briefId and attachmentsMode are compared with Intrinsics.areEqual, which accepts nulls,
        // but hashCode below calls their hashCode directly, so both are expected to be non-null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.briefId, attachmentMessageIndexItem.briefId)) {
            return false;
        }
        if (this.folderId != attachmentMessageIndexItem.folderId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentsMode, attachmentMessageIndexItem.attachmentsMode)) {
            return false;
        }
        if (this.ctime != attachmentMessageIndexItem.ctime) {
            return false;
        }
        if (this.isMarked != attachmentMessageIndexItem.isMarked) {
            return false;
        }
        if (this.isReplied != attachmentMessageIndexItem.isReplied) {
            return false;
        }
        if (this.isForwarded != attachmentMessageIndexItem.isForwarded) {
            return false;
        }
        if (this.isMalicious != attachmentMessageIndexItem.isMalicious) {
            return false;
        }
        if (this.version != attachmentMessageIndexItem.version) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.messageId;
        // Starts from messageId folded to an int by XOR of its two halves, times 31, plus the hash
        // of briefId.
        int hashCode = this.briefId.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
        long j2 = this.folderId;
        // folderId is added to the running hash times 31; that sum is then multiplied by 31 and
        // the hash of attachmentsMode is added, the usual 31-step mix written in another operation
        // order.
        int hashCode2 = this.attachmentsMode.hashCode() + ((((int) (j2 ^ (j2 >>> 32))) + (hashCode * 31)) * 31);
        long j3 = this.ctime;
        // ctime joins with one more 31 step.
        int i = (hashCode2 * 31) + ((int) (j3 ^ (j3 >>> 32)));
        long j4 = this.version;
        // The four flags add 1231 or 1237 each, as Boolean.hashCode does, and version comes last;
        // e.g. with all else equal, flipping isMarked shifts the hash by 6 times 31 to the fourth
        // power.
        return (((((((((i * 31) + (this.isMarked ? 1231 : 1237)) * 31) + (this.isReplied ? 1231 : 1237)) * 31) + (this.isForwarded ? 1231 : 1237)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31) + ((int) (j4 ^ (j4 >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentMessageIndexItem(messageId=");
        sb.append(this.messageId);
        sb.append(", briefId=");
        sb.append(this.briefId);
        sb.append(", folderId=");
        sb.append(this.folderId);
        sb.append(", attachmentsMode=");
        sb.append(this.attachmentsMode);
        sb.append(", ctime=");
        sb.append(this.ctime);
        sb.append(", isMarked=");
        sb.append(this.isMarked);
        sb.append(", isReplied=");
        sb.append(this.isReplied);
        sb.append(", isForwarded=");
        sb.append(this.isForwarded);
        sb.append(", isMalicious=");
        sb.append(this.isMalicious);
        sb.append(", version=");
        return ToStringHelper.build(sb, this.version, ")");
    }
}
