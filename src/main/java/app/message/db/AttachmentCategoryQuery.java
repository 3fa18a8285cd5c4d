/*
 * Looks up the stored category of one attachment, identified by message id and attachment id, and
 * turns the stored number into a FileCategory.
 */
package app.message.db;

import app.attachments2.FileCategory;
import app.database.MessageInsertCallback;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class AttachmentCategoryQuery extends DatabaseQuery<FileCategory> {
    public final long attachmentId;
    public final long messageId;

    public AttachmentCategoryQuery(long j, long j5) {
        super(null);
        this.messageId = j;
        this.attachmentId = j5;
    }

    @Override // app.db.messages.DatabaseQuery
    public final FileCategory read(DatabaseReader databaseReader) {
        FileCategory.Companion companion = FileCategory.Companion;
        // The long that executeInsert returns for this SELECT is narrowed to int and passed to
        // FileCategory.Companion.fromId.
        int iExecuteInsert = (int) databaseReader.executeInsert("\n        SELECT category\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new MessageInsertCallback(1, this));
        companion.getClass();
        return FileCategory.Companion.fromId(iExecuteInsert);
    }
}
