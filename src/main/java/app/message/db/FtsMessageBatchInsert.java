/*
 * Writes a list of messages into the fts_message index through one prepared statement.
 */
package app.message.db;

import app.database.QueryActionDispatch;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;

public final class FtsMessageBatchInsert extends DatabaseWrite {
    public final ArrayList messages;

    public FtsMessageBatchInsert(ArrayList arrayList) {
        super(null);
        this.messages = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // INSERT OR REPLACE replaces any row with the same docid, so writing a message again
        // overwrites its index entry instead of failing. QueryActionDispatch gets this object to
        // bind the messages.
        statementCachingDatabase.write("\n        INSERT OR REPLACE INTO fts_message (\n            docid,\n            sender,\n            recipient,\n            cc,\n            bcc,\n            subject,\n            body,\n            attachment\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ", new QueryActionDispatch(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
