/*
 * Deletes rows from user_request by id. The single placeholder is filled through a MessageWriter
 * built with 1 and this transaction.
 */
package app.userrequest;

import app.db.MessageWriter;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;
import kotlin.Unit;

public final class DeleteRequestsByIdsTransaction extends DatabaseWrite {
    public final List<Long> ids;

    public DeleteRequestsByIdsTransaction(List ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public Object write(StatementCachingDatabase db) {
        db.write("\n"
                + "        DELETE FROM user_request\n"
                + "        WHERE id = ?;\n"
                + "    ", new MessageWriter(1, this));
        // Unit is returned because the delete yields no result for the caller.
        return Unit.INSTANCE;
    }
}
