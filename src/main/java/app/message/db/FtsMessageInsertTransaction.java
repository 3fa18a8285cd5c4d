/*
 * Writes the search fields of one message into fts_message as a single database write.
 */
package app.message.db;

import app.continuations.DispatchingFunction;
import app.db.messages.DatabaseWrite;
import app.mail.content.MessageFtsData;
import core.database.StatementCachingDatabase;

public final class FtsMessageInsertTransaction extends DatabaseWrite {
    public final MessageFtsData message;

    public FtsMessageInsertTransaction(MessageFtsData messageFtsData) {
        super(null);
        this.message = messageFtsData;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Uses the same statement as FtsMessageBatchInsert and FtsMessageUpsert, so an existing
        // row for the docid is replaced whole. DispatchingFunction receives this object to bind
        // the eight values.
        statementCachingDatabase.write("\n        INSERT OR REPLACE INTO fts_message (\n            docid,\n            sender,\n            recipient,\n            cc,\n            bcc,\n            subject,\n            body,\n            attachment\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ", new DispatchingFunction(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
