/*
 * Deletes contacts by data id in one write: the statement list removes contact rows whose data_id
 * matches and then the contact_data row with that id, and writeAll gets it together with a
 * ContactDataDeleteTask built from the writer and this transaction.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class ContactDeleteTransaction extends DatabaseWrite {
    public final List<String> dataIds;

    public ContactDeleteTransaction(List<String> dataIds) {
        super(null);
        this.dataIds = dataIds;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase writer) {
        writer.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ", "\n        DELETE FROM contact_data\n        WHERE id = ?;\n    "}), new ContactDataDeleteTask(0, writer, this));
        return kotlin.Unit.INSTANCE;
    }
}
