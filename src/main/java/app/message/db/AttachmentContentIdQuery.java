/*
 * Reads the content_id of one attachment by message id and attachment id, and gives null when
 * there is none.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class AttachmentContentIdQuery extends DatabaseQuery<Long> {
    public final long attachmentId;
    public final long messageId;

    public AttachmentContentIdQuery(long j, long j5) {
        super(null);
        this.messageId = j;
        this.attachmentId = j5;
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        long jExecuteInsert = databaseReader.executeInsert("\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new BranchingCallback(0, this));
        // BranchingCallback branch 0 turns a missing row into 0, so both no row and a stored
        // content_id of 0 come back as null.
        if (jExecuteInsert != 0) {
            return Long.valueOf(jExecuteInsert);
        }
        return null;
    }
}
