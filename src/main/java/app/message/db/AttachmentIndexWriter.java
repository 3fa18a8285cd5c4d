/*
 * Indexes attachment names for full-text search. It first reads the id column of the matching
 * attachment rows, then inserts one fts_attachment row per id, using that id as docid together
 * with the attachment's name.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import app.mail.content.StaticAttachmentFtsData;
import app.message.read.ResultHandlerFunction;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class AttachmentIndexWriter extends DatabaseWrite {
    public final List<StaticAttachmentFtsData> attachments;

    public AttachmentIndexWriter(List list) {
        super(null);
        this.attachments = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // The SELECT yields attachment row ids, cast to List<Long>; ResultHandlerFunction receives
        // this object to drive the lookup.
        List<Long> list = (List)statementCachingDatabase.executeForResult("\n        SELECT id \n        FROM attachment \n        WHERE message_id = ? AND attachment_id = ?;\n    ", new ResultHandlerFunction(1, this));
        // Runs after the id read because AttachmentDocidBinder needs the ids. The docid written
        // here is what later name lookups match against attachment.id.
        statementCachingDatabase.write("\n        INSERT INTO fts_attachment (\n            docid,\n            name\n        ) VALUES (?, ?);\n    ", new AttachmentDocidBinder(list, this));
        return kotlin.Unit.INSTANCE;
    }
}
