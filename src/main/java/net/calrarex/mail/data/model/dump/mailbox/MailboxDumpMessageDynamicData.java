/*
 * Holds the per-message state that a dump records for one message. That state is the folder,
 * times, flag bits, icon, an optional modification time and thread, and the regular attachment
 * count and category flags. Six of the values are primitives and must always be present; mtime and
 * threadId are boxed and may be null. Equality, hashing and toString cover all eight values, and
 * the nullable pair is compared and hashed so that null on both sides matches.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to save dynamic data of each message.
 */
@JsonClass(generateAdapter = true)
public final class MailboxDumpMessageDynamicData {

    public final long folderId;

    public final long ctime;

    public final int flags;

    public final byte icon;

    /**
     * Nullable, unlike ctime; the adapter accepts an absent key or a JSON null for it.
     */
    public final Long mtime;

    public final Long threadId;

    public final long regularAttachmentCount;

    public final int regularAttachmentCategoryFlags;

    public MailboxDumpMessageDynamicData(
            @Json(name = "folder_id") final long folderId,
            @Json(name = "ctime") final long ctime,
            @Json(name = "flags") final int flags,
            @Json(name = "icon") final byte icon,
            @Json(name = "mtime") final Long mtime,
            @Json(name = "thread_id") final Long threadId,
            @Json(name = "regular_attachment_count") final long regularAttachmentCount,
            @Json(name = "regular_attachment_category_flags") final int regularAttachmentCategoryFlags
    ) {
        this.folderId = folderId;
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.mtime = mtime;
        this.threadId = threadId;
        this.regularAttachmentCount = regularAttachmentCount;
        this.regularAttachmentCategoryFlags = regularAttachmentCategoryFlags;
    }

    @Override
    public int hashCode() {
        // Runs the 31-multiplier chain over all eight fields in declaration order, with each long
        // folded to 32 bits by XOR of its halves.
        long value = this.folderId;
        int result = (int) (value ^ value >>> 32);
        value = this.ctime;
        result = result * 31 + (int) (value ^ value >>> 32);
        result = result * 31 + this.flags;
        result *= 31;
        // The byte widens with sign extension, so an icon of -1 adds -1 rather than 255.
        int iconValue = this.icon;
        result = (result + iconValue) * 31;
        // A null mtime or threadId contributes 0, which agrees with equals treating two nulls as
        // equal.
        Long nullableValue = this.mtime;
        int zero = 0;
        int fieldHash;
        if (nullableValue != null) {
            fieldHash = nullableValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        nullableValue = this.threadId;
        fieldHash = zero;
        if (nullableValue != null) {
            fieldHash = nullableValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.regularAttachmentCount;
        // With every field 0 and both nullable fields null, each step multiplies 0 by 31, so the
        // result is 0.
        return (result + (int) (value ^ value >>> 32)) * 31 + this.regularAttachmentCategoryFlags;
    }

    @Override
    public String toString() {
        return "MailboxDumpMessageDynamicData(folderId=" + this.folderId + ", ctime=" + this.ctime + ", flags=" + this.flags + ", icon=" + this.icon + ", mtime=" + this.mtime + ", threadId=" + this.threadId + ", regularAttachmentCount=" + this.regularAttachmentCount + ", regularAttachmentCategoryFlags=" + this.regularAttachmentCategoryFlags + ")";
    }

    /**
     * Builds a fresh instance from the arguments alone; nothing from this object is reused.
     */
    public MailboxDumpMessageDynamicData copy(
            @Json(name = "folder_id") final long folderId,
            @Json(name = "ctime") final long ctime,
            @Json(name = "flags") final int flags,
            @Json(name = "icon") final byte icon,
            @Json(name = "mtime") final Long mtime,
            @Json(name = "thread_id") final Long threadId,
            @Json(name = "regular_attachment_count") final long regularAttachmentCount,
            @Json(name = "regular_attachment_category_flags") final int regularAttachmentCategoryFlags
    ) {
        return new MailboxDumpMessageDynamicData(folderId, ctime, flags, icon, mtime, threadId, regularAttachmentCount, regularAttachmentCategoryFlags);
    }

    /**
     * Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise equals on the boxed
     * Long decides, so mtime and threadId compare by value and not by reference.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MailboxDumpMessageDynamicData)) {
            return false;
        } else {
            MailboxDumpMessageDynamicData data = (MailboxDumpMessageDynamicData) other;
            if (this.folderId != data.folderId) {
                return false;
            } else if (this.ctime != data.ctime) {
                return false;
            } else if (this.flags != data.flags) {
                return false;
            } else if (this.icon != data.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.mtime, data.mtime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadId, data.threadId)) {
                return false;
            } else if (this.regularAttachmentCount != data.regularAttachmentCount) {
                return false;
            } else {
                return this.regularAttachmentCategoryFlags == data.regularAttachmentCategoryFlags;
            }
        }
    }
}
