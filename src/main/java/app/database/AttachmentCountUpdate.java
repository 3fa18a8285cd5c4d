/*
 * Writes the attachment summary of one message row. A single UPDATE sets the has-attachments flag,
 * the regular attachment count and the category flags for the row whose id matches. The statement
 * is handed to the database with a binder built from this object, and the write returns Unit.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import app.db.messages.PinnedMessageBinder;
import core.database.StatementCachingDatabase;

public final class AttachmentCountUpdate extends DatabaseWrite {

    public final long messageId;

    public final boolean hasAttachments;

    public final long categoryFlags;

    public final int attachmentCount;

    public AttachmentCountUpdate(
            long j,
            boolean z,
            long j2,
            int i) {
        // No request-context Job is passed to the base write.
        super(null);
        this.messageId = j;
        this.hasAttachments = z;
        this.categoryFlags = j2;
        this.attachmentCount = i;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase db) {
        db.write(
                "\n        UPDATE message\n        SET \n            has_attachments = ?,\n            regular_attachment_count = ?,\n            regular_attachment_category_flags = ?\n        WHERE id = ?;\n    ",
                new PinnedMessageBinder(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
