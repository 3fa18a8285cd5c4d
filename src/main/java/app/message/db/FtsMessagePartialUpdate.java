/*
 * Applies a partial change to one fts_message row, leaving as they are the columns whose new value
 * is null. BranchingBinder branch 0 binds the seven values and the docid.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import app.mail.content.MessageFtsUpdateData;
import core.database.StatementCachingDatabase;

public final class FtsMessagePartialUpdate extends DatabaseWrite {
    public final MessageFtsUpdateData changes;

    public FtsMessagePartialUpdate(MessageFtsUpdateData messageFtsUpdateData) {
        super(null);
        this.changes = messageFtsUpdateData;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // COALESCE(?, column) keeps the stored value when the argument is null. When no row has
        // the docid, the update changes nothing and raises no error.
        statementCachingDatabase.write("\n        UPDATE fts_message\n        SET\n            sender = COALESCE(?, sender),\n            recipient = COALESCE(?, recipient),\n            cc = COALESCE(?, cc),\n            bcc = COALESCE(?, bcc),\n            subject = COALESCE(?, subject),\n            body = COALESCE(?, body),\n            attachment = COALESCE(?, attachment)\n        WHERE docid = ?;\n    ", new BranchingBinder(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
