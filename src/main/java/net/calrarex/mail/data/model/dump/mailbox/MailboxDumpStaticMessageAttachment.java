/*
 * Immutable value describing one attachment in a mailbox dump: its id, name and size, two int
 * codes (flags and category), and three optional longs for preview id, content id and expiry.
 * Moshi binds each constructor parameter to the snake_case JSON key in its @Json annotation, and
 * the matching adapter in this package calls the constructor. equals, hashCode and toString cover
 * all eight fields, and copy creates a fresh instance from its arguments alone.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpStaticMessageAttachment {
    public final long attachmentId;
    /**
     * Must be non-null: hashCode calls name.hashCode() directly, and the adapter throws when the
     * key is missing or null.
     */
    public final String name;
    public final long size;
    /**
     * flags and category are held as raw ints; this class gives their values no meaning and
     * compares them numerically.
     */
    public final int flags;
    public final int category;
    /**
     * The three boxed fields may be null when their keys are absent or null in the JSON; a null
     * equals only another null and hashes to 0.
     */
    public final Long previewId;
    public final Long contentId;
    public final Long expires;

    public MailboxDumpStaticMessageAttachment(
            @Json(name = "attachment_id") long attachmentId,
            @Json(name = "name") String name,
            @Json(name = "size") long size,
            @Json(name = "flags") int flags,
            @Json(name = "category") int category,
            @Json(name = "preview_id") Long previewId,
            @Json(name = "content_id") Long contentId,
            @Json(name = "expires") Long expires) {
        this.attachmentId = attachmentId;
        this.name = name;
        this.size = size;
        this.flags = flags;
        this.category = category;
        this.previewId = previewId;
        this.contentId = contentId;
        this.expires = expires;
    }

    public final MailboxDumpStaticMessageAttachment copy(
            @Json(name = "attachment_id") long attachmentId,
            @Json(name = "name") String name,
            @Json(name = "size") long size,
            @Json(name = "flags") int flags,
            @Json(name = "category") int category,
            @Json(name = "preview_id") Long previewId,
            @Json(name = "content_id") Long contentId,
            @Json(name = "expires") Long expires) {
        return new MailboxDumpStaticMessageAttachment(attachmentId, name, size, flags, category, previewId, contentId, expires);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MailboxDumpStaticMessageAttachment)) {
            return false;
        }
        MailboxDumpStaticMessageAttachment other = (MailboxDumpStaticMessageAttachment) object;
        if (this.attachmentId != other.attachmentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (this.category != other.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewId, other.previewId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expires, other.expires)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long attachmentId = this.attachmentId;
        // The id hash is multiplied by 31 before the name hash is added, which matches the usual
        // 31-step chain that starts from the id; for example, attachmentId 1 and name "a" give
        // 1*31 + 97 = 128.
        int result = this.name.hashCode() + (((int) (attachmentId ^ (attachmentId >>> 32))) * 31);
        long size = this.size;
        // size is folded like Long.hashCode, then flags and category are added as plain ints, each
        // after the running result is multiplied by 31; int overflow simply wraps.
        result = (((((result * 31) + ((int) (size ^ (size >>> 32)))) * 31) + this.flags) * 31) + this.category;
        Long previewId = this.previewId;
        result = (result * 31) + (previewId == null ? 0 : previewId.hashCode());
        Long contentId = this.contentId;
        result = (result * 31) + (contentId == null ? 0 : contentId.hashCode());
        Long expires = this.expires;
        // The null test is written the other way round, but the rule matches the two fields above:
        // a null adds 0.
        return (result * 31) + (expires != null ? expires.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MailboxDumpStaticMessageAttachment(" +
                "attachmentId=" + this.attachmentId + ", " +
                "name=" + this.name + ", " +
                "size=" + this.size + ", " +
                "flags=" + this.flags + ", " +
                "category=" + this.category + ", " +
                "previewId=" + this.previewId + ", " +
                "contentId=" + this.contentId + ", " +
                "expires=" + this.expires + ')';
    }
}
