/*
 * Deletes the attachment row keyed by message id and attachment id as one database write.
 */
package app.message.db;

import app.database.MultiQueryFunction;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class AttachmentDeleteTransaction extends DatabaseWrite {
    public final long attachmentId;
    public final long messageId;

    public AttachmentDeleteTransaction(long j, long j5) {
        super(null);
        this.messageId = j;
        this.attachmentId = j5;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Deleting a row that does not exist changes nothing and raises no error under SQL DELETE
        // rules.
        statementCachingDatabase.write("\n        DELETE FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new MultiQueryFunction(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
