/*
 * Writes a message's attachment summary in one UPDATE: whether it has attachments, the regular
 * attachment count, the category flags, mtime and content id, for the row with messageId.
 * MessageAttachmentBinder kind 0 does the binding from this object's fields.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class MessageAttachmentUpdate extends DatabaseWrite {
    public final long attachmentCount;
    public final long messageId;
    public final boolean hasAttachments;
    public final long mtime;
    public final int categoryFlags;
    /**
     * Nullable, unlike the other values, which are primitives.
     */
    public final Long contentId;

    public MessageAttachmentUpdate(long j, long j2, boolean z, long j3, int i, Long l) {
        super(null);
        this.attachmentCount = j;
        this.messageId = j2;
        this.hasAttachments = z;
        this.mtime = j3;
        this.categoryFlags = i;
        this.contentId = l;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET\n            has_attachments = ?,\n            regular_attachment_count = ?,\n            regular_attachment_category_flags = ?,\n            mtime = ?,\n            content_id = ?\n        WHERE id = ?;\n    ", new MessageAttachmentBinder(0, this));
        return Unit.INSTANCE;
    }
}
