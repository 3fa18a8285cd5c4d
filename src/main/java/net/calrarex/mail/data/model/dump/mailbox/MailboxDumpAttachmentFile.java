/*
 * Immutable value describing one attachment file in a mailbox dump: an id, an account id, a
 * reference count, a pending flag and optional size, name, add time, used time and preview file
 * id. The four primitive fields always hold a value, while the five boxed fields may be null. The
 * generated adapter in this package matches that split by rejecting absent primitives and
 * accepting absent boxed values. equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpAttachmentFile {

    public final long id;
    public final long accountId;
    public final long refCount;

    public final boolean isPending;

    /**
     * Boxed fields stay null when the matching JSON key is absent; equals and hashCode treat null
     * as a value of its own.
     */
    public final @Nullable Long size;
    public final @Nullable String name;
    public final @Nullable Long addTime;
    public final @Nullable Long usedTime;
    public final @Nullable Long previewFileId;

    public MailboxDumpAttachmentFile(
        @Json(name = "id") long id,
        @Json(name = "account_id") long accountId,
        @Json(name = "ref_count") long refCount,
        @Json(name = "is_pending") boolean isPending,
        @Nullable @Json(name = "size") Long size,
        @Nullable @Json(name = "name") String name,
        @Nullable @Json(name = "add_time") Long addTime,
        @Nullable @Json(name = "used_time") Long usedTime,
        @Nullable @Json(name = "preview_file_id") Long previewFileId
    ) {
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
    public int hashCode() {
        // The primitive fields seed the hash: each long is folded by XORing its halves, and the
        // flag adds 1231 for true or 1237 for false, as Boolean.hashCode does. For id 5, accountId
        // 0, refCount 0 and isPending false this gives ((5*31)*31)*31 + 1237 = 150192 before the
        // last multiplication by 31.
        int result = ((((int) (id ^ id >>> 32) * 31 + (int) (accountId ^ accountId >>> 32)) * 31
                + (int) (refCount ^ refCount >>> 32)) * 31 + (isPending ? 1231 : 1237)) * 31;
        // Each boxed field adds 0 when null, which keeps hashCode consistent with areEqual in
        // equals, where two nulls count as equal.
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (addTime == null ? 0 : addTime.hashCode())) * 31;
        result = (result + (usedTime == null ? 0 : usedTime.hashCode())) * 31;
        return result + (previewFileId != null ? previewFileId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null boxed field as the text null, so this never throws on
        // missing values.
        return new StringBuilder("MailboxDumpAttachmentFile(id=").append(id)
                .append(", accountId=").append(accountId)
                .append(", refCount=").append(refCount)
                .append(", isPending=").append(isPending)
                .append(", size=").append(size)
                .append(", name=").append(name)
                .append(", addTime=").append(addTime)
                .append(", usedTime=").append(usedTime)
                .append(", previewFileId=").append(previewFileId)
                .append(")").toString();
    }

    /**
     * Builds a new instance from the arguments alone; no field of this object is read, so every
     * value has to be passed in.
     */
    public MailboxDumpAttachmentFile copy(
        @Json(name = "id") long id,
        @Json(name = "account_id") long accountId,
        @Json(name = "ref_count") long refCount,
        @Json(name = "is_pending") boolean isPending,
        @Nullable @Json(name = "size") Long size,
        @Nullable @Json(name = "name") String name,
        @Nullable @Json(name = "add_time") Long addTime,
        @Nullable @Json(name = "used_time") Long usedTime,
        @Nullable @Json(name = "preview_file_id") Long previewFileId
    ) {
        return new MailboxDumpAttachmentFile(id, accountId, refCount, isPending, size, name, addTime, usedTime, previewFileId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailboxDumpAttachmentFile)) {
            return false;
        }
        MailboxDumpAttachmentFile x = (MailboxDumpAttachmentFile) other;
        // Primitives are compared with != first; the boxed fields below go through
        // Intrinsics.areEqual, so Long values compare by value rather than by reference and two
        // nulls match.
        if (id != x.id) {
            return false;
        }
        if (accountId != x.accountId) {
            return false;
        }
        if (refCount != x.refCount) {
            return false;
        }
        if (isPending != x.isPending) {
            return false;
        }
        if (!Intrinsics.areEqual(size, x.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, x.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(addTime, x.addTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(usedTime, x.usedTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewFileId, x.previewFileId)) {
            return false;
        }
        return true;
    }
}
