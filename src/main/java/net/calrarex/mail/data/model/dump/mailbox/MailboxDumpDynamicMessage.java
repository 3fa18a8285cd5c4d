/*
 * Holds one message entry of a mailbox dump as twelve immutable fields that Moshi binds to the
 * snake_case keys in the @Json annotations. The generated adapter builds instances through the
 * constructor and reads the public fields back when writing. equals, hashCode and toString all use
 * the full set of fields, so equal instances always hash the same. mtime and thread are the only
 * nullable boxes. serverId is a String, and the others are primitives, including a byte icon and a
 * boolean hasAttachments.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MailboxDumpDynamicMessage {
    public final long contentId;
    public final long ctime;
    public final int flags;
    public final long folder;
    public final boolean hasAttachments;
    /**
     * Stored as a signed byte, so values run from -128 to 127.
     */
    public final byte icon;
    public final long id;
    /**
     * Boxed so that it can be null. The adapter accepts an absent or null mtime.
     */
    public final Long mtime;
    public final int regularAttachmentCategoryFlags;
    public final long regularAttachmentCount;
    public final String serverId;
    /**
     * Boxed and nullable like mtime, and read by the same nullable long adapter.
     */
    public final Long thread;

    /**
     * The parameter order here is the order the adapter passes values in, and it differs from the
     * order the fields are declared.
     */
    public MailboxDumpDynamicMessage(@Json(name = "id") long id, @Json(name = "server_id") String serverId, @Json(name = "folder") long folder, @Json(name = "ctime") long ctime, @Json(name = "flags") int flags, @Json(name = "icon") byte icon, @Json(name = "has_attachments") boolean hasAttachments, @Json(name = "regular_attachment_count") long regularAttachmentCount, @Json(name = "regular_attachment_category_flags") int regularAttachmentCategoryFlags, @Json(name = "mtime") Long mtime, @Json(name = "thread") Long thread, @Json(name = "content_id") long contentId) {
        this.id = id;
        this.serverId = serverId;
        this.folder = folder;
        this.ctime = ctime;
        this.flags = flags;
        this.icon = icon;
        this.hasAttachments = hasAttachments;
        this.regularAttachmentCount = regularAttachmentCount;
        this.regularAttachmentCategoryFlags = regularAttachmentCategoryFlags;
        this.mtime = mtime;
        this.thread = thread;
        this.contentId = contentId;
    }

    /**
     * All twelve values must be supplied, because none is defaulted.
     */
    public final MailboxDumpDynamicMessage copy(@Json(name = "id") long id, @Json(name = "server_id") String serverId, @Json(name = "folder") long folder, @Json(name = "ctime") long ctime, @Json(name = "flags") int flags, @Json(name = "icon") byte icon, @Json(name = "has_attachments") boolean hasAttachments, @Json(name = "regular_attachment_count") long regularAttachmentCount, @Json(name = "regular_attachment_category_flags") int regularAttachmentCategoryFlags, @Json(name = "mtime") Long mtime, @Json(name = "thread") Long thread, @Json(name = "content_id") long contentId) {
        return new MailboxDumpDynamicMessage(id, serverId, folder, ctime, flags, icon, hasAttachments, regularAttachmentCount, regularAttachmentCategoryFlags, mtime, thread, contentId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxDumpDynamicMessage)) {
            return false;
        }
        MailboxDumpDynamicMessage mailboxDumpDynamicMessage = (MailboxDumpDynamicMessage) obj;
        // serverId, mtime and thread go through the null-safe Intrinsics.areEqual, and every
        // primitive is compared with !=.
        if (this.id != mailboxDumpDynamicMessage.id || !Intrinsics.areEqual(this.serverId, mailboxDumpDynamicMessage.serverId) || this.folder != mailboxDumpDynamicMessage.folder || this.ctime != mailboxDumpDynamicMessage.ctime || this.flags != mailboxDumpDynamicMessage.flags || this.icon != mailboxDumpDynamicMessage.icon || this.hasAttachments != mailboxDumpDynamicMessage.hasAttachments || this.regularAttachmentCount != mailboxDumpDynamicMessage.regularAttachmentCount || this.regularAttachmentCategoryFlags != mailboxDumpDynamicMessage.regularAttachmentCategoryFlags || !Intrinsics.areEqual(this.mtime, mailboxDumpDynamicMessage.mtime) || !Intrinsics.areEqual(this.thread, mailboxDumpDynamicMessage.thread) || this.contentId != mailboxDumpDynamicMessage.contentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash, already times 31, is combined with serverId through HashCombiner.combine
        // before the remaining fields are folded in.
        int serverIdHash = HashCombiner.combine(Long.hashCode(this.id) * 31, this.serverId, 31);
        // The byte icon widens to an int with its sign, so an icon of -1 adds -1. hasAttachments
        // adds 1231 for true and 1237 for false, which are the same values Boolean.hashCode uses.
        int result = (((((serverIdHash + Long.hashCode(this.folder)) * 31 + Long.hashCode(this.ctime)) * 31 + this.flags) * 31 + this.icon) * 31 + (this.hasAttachments ? 1231 : 1237)) * 31;
        result = ((result + Long.hashCode(this.regularAttachmentCount)) * 31 + this.regularAttachmentCategoryFlags) * 31;
        Long mtime = this.mtime;
        // A null mtime or thread adds 0, so the chain still moves on through the next multiply by
        // 31.
        result = (result + (mtime == null ? 0 : mtime.hashCode())) * 31;
        Long thread = this.thread;
        result = (result + (thread != null ? thread.hashCode() : 0)) * 31;
        // contentId is added last without a further multiply, which ends the usual 31-based chain.
        return result + Long.hashCode(this.contentId);
    }

    @Override
    public final String toString() {
        // Lists all twelve fields. A null mtime or thread prints as "null".
        StringBuilder sb = new StringBuilder("MailboxDumpDynamicMessage(id=");
        sb.append(this.id);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(", ctime=");
        sb.append(this.ctime);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", hasAttachments=");
        sb.append(this.hasAttachments);
        sb.append(", regularAttachmentCount=");
        sb.append(this.regularAttachmentCount);
        sb.append(", regularAttachmentCategoryFlags=");
        sb.append(this.regularAttachmentCategoryFlags);
        sb.append(", mtime=");
        sb.append(this.mtime);
        sb.append(", thread=");
        sb.append(this.thread);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(")");
        return sb.toString();
    }
}
