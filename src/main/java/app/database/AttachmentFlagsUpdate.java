/*
 * Runs the same message UPDATE as the count-only write, with mtime as a fifth column. It carries
 * an optional modification time beside the attachment flag, count and category flags. A writer
 * built from this object fills the statement, which the database runs for the row whose id matches
 * messageId.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import app.db.messages.PinnedMessageWriter;
import core.database.StatementCachingDatabase;

public final class AttachmentFlagsUpdate extends DatabaseWrite {

    public final long messageId;

    public final boolean hasAttachments;

    public final long categoryFlags;

    public final int attachmentCount;

    /**
     * A boxed Long, so unlike the other fields it may be null.
     */
    public final Long modificationTime;

    public AttachmentFlagsUpdate(
            long j,
            boolean z,
            long j2,
            int i,
            Long l) {
        super(null);
        this.messageId = j;
        this.hasAttachments = z;
        this.categoryFlags = j2;
        this.attachmentCount = i;
        this.modificationTime = l;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase db) {
        db.write(
                "\n        UPDATE message\n        SET \n            has_attachments = ?,\n            regular_attachment_count = ?,\n            regular_attachment_category_flags = ?,\n            mtime = ?\n        WHERE id = ?;\n    ",
                new PinnedMessageWriter(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
