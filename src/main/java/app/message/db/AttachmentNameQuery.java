/*
 * Finds an attachment's name through the full-text index. One statement gets the attachment row id
 * from message id and attachment id; the next reads the name stored in fts_attachment under that
 * id as docid.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.db.StatementAction2;
import core.database.DatabaseReader;

public final class AttachmentNameQuery extends DatabaseQuery<String> {
    public final long attachmentId;
    public final long messageId;

    public AttachmentNameQuery(long j, long j5, Job requestContext) {
        super(requestContext);
        this.messageId = j;
        this.attachmentId = j5;
    }

    @Override // app.db.messages.DatabaseQuery
    public final String read(DatabaseReader databaseReader) {
        // The link holds because AttachmentIndexWriter stores each attachment's row id as its
        // fts_attachment docid.
        return (String) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT id \n        FROM attachment \n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT name \n        FROM fts_attachment\n        WHERE docid = ?;\n    "}), new StatementAction2(2, this));
    }
}
