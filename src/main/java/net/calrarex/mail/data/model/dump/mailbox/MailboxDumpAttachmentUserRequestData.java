/*
 * Immutable value of four optional details for a user request in a mailbox dump: nested message
 * dynamic data, a thread message count, a preview file id and a discard reason. Every field may be
 * null, so the generated adapter accepts any subset of keys, even an empty object. equals and
 * hashCode compare all four fields with null-tolerant checks, and copy simply forwards its
 * arguments to the constructor.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpAttachmentUserRequestData {

    public final @Nullable MailboxDumpMessageDynamicData messageDynamicData;
    public final @Nullable Long threadMessageCount;
    public final @Nullable Long previewFileId;
    public final @Nullable String discardReason;

    public MailboxDumpAttachmentUserRequestData(
        @Json(name = "message_dynamic_data") @Nullable MailboxDumpMessageDynamicData messageDynamicData,
        @Json(name = "thread_message_count") @Nullable Long threadMessageCount,
        @Json(name = "preview_file_id") @Nullable Long previewFileId,
        @Json(name = "discard_reason") @Nullable String discardReason
    ) {
        this.messageDynamicData = messageDynamicData;
        this.threadMessageCount = threadMessageCount;
        this.previewFileId = previewFileId;
        this.discardReason = discardReason;
    }

    /**
     * Builds a new instance from the arguments alone; no field of this object is read, so every
     * value has to be passed in.
     */
    public MailboxDumpAttachmentUserRequestData copy(
        @Json(name = "message_dynamic_data") @Nullable MailboxDumpMessageDynamicData messageDynamicData,
        @Json(name = "thread_message_count") @Nullable Long threadMessageCount,
        @Json(name = "preview_file_id") @Nullable Long previewFileId,
        @Json(name = "discard_reason") @Nullable String discardReason
    ) {
        return new MailboxDumpAttachmentUserRequestData(messageDynamicData, threadMessageCount, previewFileId, discardReason);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxDumpAttachmentUserRequestData)) {
            return false;
        }
        MailboxDumpAttachmentUserRequestData x = (MailboxDumpAttachmentUserRequestData) other;
        // Intrinsics.areEqual counts two nulls as equal; otherwise the nested data is compared by
        // whatever MailboxDumpMessageDynamicData.equals decides.
        if (!Intrinsics.areEqual(messageDynamicData, x.messageDynamicData)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadMessageCount, x.threadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewFileId, x.previewFileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(discardReason, x.discardReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 at each step of the multiply-by-31 fold; an instance with all
        // four fields null hashes to ((0*31+0)*31+0)*31+0 = 0.
        int result = (messageDynamicData == null ? 0 : messageDynamicData.hashCode()) * 31;
        result = (result + (threadMessageCount == null ? 0 : threadMessageCount.hashCode())) * 31;
        result = (result + (previewFileId == null ? 0 : previewFileId.hashCode())) * 31;
        return result + (discardReason != null ? discardReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so this never throws on
        // missing values.
        return "MailboxDumpAttachmentUserRequestData(" +
            "messageDynamicData=" + messageDynamicData + ", " +
            "threadMessageCount=" + threadMessageCount + ", " +
            "previewFileId=" + previewFileId + ", " +
            "discardReason=" + discardReason +
        ")";
    }
}
