/*
 * Applies a list of partial changes to fts_message through one prepared UPDATE, with each change
 * naming its row by messageId.
 */
package app.message.db;

import app.continuations.MainActivityEventHandler;
import app.db.messages.DatabaseWrite;
import app.mail.content.MessageFtsUpdateData;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class FtsMessageUpdateBatch extends DatabaseWrite {
    public final List<MessageFtsUpdateData> changes;

    public FtsMessageUpdateBatch(List<MessageFtsUpdateData> list) {
        super(null);
        this.changes = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Uses the same COALESCE statement as FtsMessagePartialUpdate: null values leave columns
        // unchanged, and a change for a missing docid updates nothing. MainActivityEventHandler
        // gets this object to bind each change.
        statementCachingDatabase.write("\n        UPDATE fts_message\n        SET\n            sender = COALESCE(?, sender),\n            recipient = COALESCE(?, recipient),\n            cc = COALESCE(?, cc),\n            bcc = COALESCE(?, bcc),\n            subject = COALESCE(?, subject),\n            body = COALESCE(?, body),\n            attachment = COALESCE(?, attachment)\n        WHERE docid = ?;\n    ", new MainActivityEventHandler(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
