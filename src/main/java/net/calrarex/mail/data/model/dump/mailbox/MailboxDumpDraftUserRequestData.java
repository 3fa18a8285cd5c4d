/*
 * Immutable value of optional details for a draft user request in a mailbox dump: a thread message
 * count, nested message dynamic data, a map from Long keys to Integer values and a discard reason.
 * All four fields are nullable. The class is marked for a generated Moshi adapter keyed by the
 * snake_case @Json names, so any subset of keys can be absent. equals, hashCode and toString cover
 * every field.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpDraftUserRequestData {

    public final @Nullable Long threadMessageCount;

    public final @Nullable MailboxDumpMessageDynamicData messageDynamicData;

    /**
     * JSON object keys are text, so reading this map relies on Moshi turning each key into a Long;
     * a key that is not a number cannot be read.
     */
    public final @Nullable Map<Long, Integer> regularAttachmentCategories;

    public final @Nullable String discardReason;

    public MailboxDumpDraftUserRequestData(
        @Json(name = "thread_message_count") @Nullable Long threadMessageCount,
        @Json(name = "message_dynamic_data") @Nullable MailboxDumpMessageDynamicData messageDynamicData,
        @Json(name = "regular_attachment_categories") @Nullable Map<Long, Integer> regularAttachmentCategories,
        @Json(name = "discard_reason") @Nullable String discardReason
    ) {
        this.threadMessageCount = threadMessageCount;
        this.messageDynamicData = messageDynamicData;
        this.regularAttachmentCategories = regularAttachmentCategories;
        this.discardReason = discardReason;
    }

    /**
     * Builds a new instance from the arguments alone; no field of this object is read, so every
     * value has to be passed in.
     */
    public MailboxDumpDraftUserRequestData copy(
        @Json(name = "thread_message_count") @Nullable Long threadMessageCount,
        @Json(name = "message_dynamic_data") @Nullable MailboxDumpMessageDynamicData messageDynamicData,
        @Json(name = "regular_attachment_categories") @Nullable Map<Long, Integer> regularAttachmentCategories,
        @Json(name = "discard_reason") @Nullable String discardReason
    ) {
        return new MailboxDumpDraftUserRequestData(threadMessageCount, messageDynamicData, regularAttachmentCategories, discardReason);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxDumpDraftUserRequestData)) {
            return false;
        }
        MailboxDumpDraftUserRequestData x = (MailboxDumpDraftUserRequestData) other;
        if (!Intrinsics.areEqual(threadMessageCount, x.threadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageDynamicData, x.messageDynamicData)) {
            return false;
        }
        // Maps are compared through Map.equals, so two maps match when they hold the same key and
        // value pairs, whatever their order or implementation.
        if (!Intrinsics.areEqual(regularAttachmentCategories, x.regularAttachmentCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(discardReason, x.discardReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. A map's hashCode is the sum of its entry hashes, so the same
        // pairs hash the same in any order, which keeps hashCode in line with equals.
        int result = (threadMessageCount == null ? 0 : threadMessageCount.hashCode()) * 31;
        result = (result + (messageDynamicData == null ? 0 : messageDynamicData.hashCode())) * 31;
        result = (result + (regularAttachmentCategories == null ? 0 : regularAttachmentCategories.hashCode())) * 31;
        return result + (discardReason != null ? discardReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label printed for regularAttachmentCategories is regularAttachmentCategoryMap, so
        // searches over logged output must use that name.
        return "MailboxDumpDraftUserRequestData(" +
            "threadMessageCount=" + threadMessageCount + ", " +
            "messageDynamicData=" + messageDynamicData + ", " +
            "regularAttachmentCategoryMap=" + regularAttachmentCategories + ", " +
            "discardReason=" + discardReason +
        ")";
    }
}
