/*
 * Change payload for a message row in the attachment list. messageId and attachmentsMode are plain
 * values. Every other field is a DeltaValue whose isChanged flag tells
 * AttachmentMessageItemPresenter.bindPayload whether to refresh that part of the row. Equality and
 * hashing cover all nine fields.
 */
package app.attachment.ui2;

import app.accounts.AccountsItemHasher;
import app.attachment4.AttachmentsMode;
import kotlin.jvm.internal.Intrinsics;
import app.mail.MailParcelable;
import app.model2.DeltaValue;

public final class AttachmentMessageIndexItemPayload implements AttachmentMessageIndexItem {
    public final DeltaValue<MailParcelable> briefId;
    public final DeltaValue<Long> folderId;
    /**
     * Not a delta; it is read only when the brief or folder delta changed and the text is rebound.
     */
    public final AttachmentsMode attachmentsMode;
    public final DeltaValue<Long> ctime;
    /**
     * Plain id rather than a delta, passed unchanged into each text rebind.
     */
    public final long messageId;
    public final DeltaValue<Boolean> isMarked;
    public final DeltaValue<Boolean> isReplied;
    public final DeltaValue<Boolean> isForwarded;
    public final DeltaValue<Boolean> isMalicious;

    public AttachmentMessageIndexItemPayload(long messageId,  AttachmentsMode attachmentsMode,  DeltaValue<MailParcelable> briefId,  DeltaValue<Long> folderId,  DeltaValue<Long> ctime,  DeltaValue<Boolean> isMarked,  DeltaValue<Boolean> isReplied,  DeltaValue<Boolean> isForwarded,  DeltaValue<Boolean> isMalicious) {
        this.messageId = messageId;
        this.attachmentsMode = attachmentsMode;
        this.briefId = briefId;
        this.folderId = folderId;
        this.ctime = ctime;
        this.isMarked = isMarked;
        this.isReplied = isReplied;
        this.isForwarded = isForwarded;
        this.isMalicious = isMalicious;
    }

    @Override
    public final String toString() {
        return "AttachmentMessageIndexItemPayload(messageId=" + this.messageId + ", attachmentsMode=" + this.attachmentsMode + ", briefId=" + this.briefId + ", folderId=" + this.folderId + ", ctime=" + this.ctime + ", isMarked=" + this.isMarked + ", isReplied=" + this.isReplied + ", isForwarded=" + this.isForwarded + ", isMalicious=" + this.isMalicious + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from messageId and attachmentsMode, then folds in each delta in declaration order
        // with multiplier 31, adding isMalicious last. It covers exactly the fields equals
        // compares.
        int result = (this.attachmentsMode.hashCode() + Long.hashCode(this.messageId) * 31) * 31;
        result = AccountsItemHasher.combine(this.briefId, result, 31);
        result = AccountsItemHasher.combine(this.folderId, result, 31);
        result = AccountsItemHasher.combine(this.ctime, result, 31);
        result = AccountsItemHasher.combine(this.isMarked, result, 31);
        result = AccountsItemHasher.combine(this.isReplied, result, 31);
        result = AccountsItemHasher.combine(this.isForwarded, result, 31);
        return this.isMalicious.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentMessageIndexItemPayload)) {
            return false;
        }
        final AttachmentMessageIndexItemPayload it = (AttachmentMessageIndexItemPayload) other;
        // The primitive id is compared directly; the remaining fields go through null-safe
        // Intrinsics.areEqual.
        if (this.messageId != it.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentsMode, it.attachmentsMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.briefId, it.briefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderId, it.folderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctime, it.ctime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMarked, it.isMarked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReplied, it.isReplied)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isForwarded, it.isForwarded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMalicious, it.isMalicious)) {
            return false;
        }
        return true;
    }
}
