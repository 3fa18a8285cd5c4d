/*
 * Clears every row of the message table and of the fts_message search table in one write, using
 * two DELETE statements passed together to writeAll.
 */
package app.message.db;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.database.AttachmentMapper;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class DeleteAllMessagesTransaction extends DatabaseWrite {
    public DeleteAllMessagesTransaction(Job context) {
        super(context);
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // Deleting from message also fires the message_after_delete trigger defined in
        // StaticDatabaseSchema, but fts_message is still cleared by its own statement.
        String[] sqlQueries = {
            "\n        DELETE FROM message;\n    ",
            "\n        DELETE FROM fts_message;\n    "
        };
        List<String> allQueries = CollectionsKt.listOf(sqlQueries);
        AttachmentMapper mapper = new AttachmentMapper(1);
        database.writeAll(allQueries, mapper);
        return Unit.INSTANCE;
    }
}
