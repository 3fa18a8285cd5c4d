/*
 * Immutable value holding one message entry of a mailbox dump: a numeric id and ref count, two
 * flags, an optional former folder id, and the lists of its addresses and attachments. Moshi binds
 * each constructor parameter to the snake_case JSON key in its @Json annotation, and the adapter
 * in this package builds instances through that constructor. equals, hashCode and toString all
 * cover the seven fields, so two entries decoded from identical JSON are equal. copy builds a new
 * instance only from the values passed to it and takes nothing from the receiver.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpStaticMessage {
    public final long id;
    public final long refCount;
    public final boolean isPending;
    public final boolean hasBody;
    /**
     * Boxed so that an absent or null former_folder_id can be held as null; the other scalar
     * fields are primitives and always carry a value.
     */
    public final Long formerFolderId;
    /**
     * Expected non-null: hashCode calls hashCode on both lists directly, and the adapter rejects a
     * missing or null list before construction.
     */
    public final List<MailboxDumpStaticMessageAddress> addressList;
    public final List<MailboxDumpStaticMessageAttachment> attachmentList;

    public MailboxDumpStaticMessage(
            @Json(name = "id") long id,
            @Json(name = "ref_count") long refCount,
            @Json(name = "is_pending") boolean isPending,
            @Json(name = "has_body") boolean hasBody,
            @Json(name = "former_folder_id") Long formerFolderId,
            @Json(name = "address_list") List<MailboxDumpStaticMessageAddress> addressList,
            @Json(name = "attachment_list") List<MailboxDumpStaticMessageAttachment> attachmentList) {
        this.id = id;
        this.refCount = refCount;
        this.isPending = isPending;
        this.hasBody = hasBody;
        this.formerFolderId = formerFolderId;
        this.addressList = addressList;
        this.attachmentList = attachmentList;
    }

    /**
     * Every argument is required and no field of this instance is reused, so callers must pass the
     * unchanged values themselves.
     */
    public final MailboxDumpStaticMessage copy(
            @Json(name = "id") long id,
            @Json(name = "ref_count") long refCount,
            @Json(name = "is_pending") boolean isPending,
            @Json(name = "has_body") boolean hasBody,
            @Json(name = "former_folder_id") Long formerFolderId,
            @Json(name = "address_list") List<MailboxDumpStaticMessageAddress> addressList,
            @Json(name = "attachment_list") List<MailboxDumpStaticMessageAttachment> attachmentList) {
        return new MailboxDumpStaticMessage(id, refCount, isPending, hasBody, formerFolderId, addressList, attachmentList);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MailboxDumpStaticMessage)) {
            return false;
        }
        MailboxDumpStaticMessage other = (MailboxDumpStaticMessage) object;
        if (this.id != other.id) {
            return false;
        }
        if (this.refCount != other.refCount) {
            return false;
        }
        if (this.isPending != other.isPending) {
            return false;
        }
        if (this.hasBody != other.hasBody) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null and
        // a non-null folder id differ; the lists compare element by element through List.equals.
        if (!Intrinsics.areEqual(this.formerFolderId, other.formerFolderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressList, other.addressList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentList, other.attachmentList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long refCount = this.refCount;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does;
        // for example, id 4294967297 (high 1, low 1) gives 1 ^ 1 = 0. Booleans add 1231 for true
        // and 1237 for false, as Boolean.hashCode does, and each step multiplies the running
        // result by 31 first.
        int result = ((((int) (id ^ (id >>> 32))) * 31 + (int) (refCount ^ (refCount >>> 32))) * 31 + (isPending ? 1231 : 1237)) * 31 + (hasBody ? 1231 : 1237);
        Long formerFolderId = this.formerFolderId;
        // A null folder id adds 0, in line with equals letting two nulls match.
        result = result * 31 + (formerFolderId == null ? 0 : formerFolderId.hashCode());
        result = result * 31 + this.addressList.hashCode();
        return result * 31 + this.attachmentList.hashCode();
    }

    @Override
    public final String toString() {
        return "MailboxDumpStaticMessage(id=" + this.id + ", refCount=" + this.refCount + ", isPending=" + this.isPending + ", hasBody=" + this.hasBody + ", formerFolderId=" + this.formerFolderId + ", addressList=" + this.addressList + ", attachmentList=" + this.attachmentList + ')';
    }
}
