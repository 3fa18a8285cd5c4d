/*
 * Sets status and postpone_until for many rows, from a map of request id to status. It uses one
 * prepared UPDATE, which UserRequestStatementBinder kind 0 rebinds and runs once per entry; an
 * empty map runs nothing.
 */
package app.userrequest;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.LinkedHashMap;
import kotlin.Unit;

public final class UpdateStatusTransaction extends DatabaseWrite {
    public final LinkedHashMap statuses;

    public UpdateStatusTransaction(LinkedHashMap statuses) {
        super(null);
        this.statuses = statuses;
    }

    /**
     * Copying into a LinkedHashMap keeps the caller's iteration order and shields the write from
     * later changes to the caller's map.
     */
    public UpdateStatusTransaction(java.util.Map statuses) {
        this(new LinkedHashMap(statuses));
    }

    @Override
    public Object write(StatementCachingDatabase db) {
        db.write("\n"
                + "        UPDATE user_request\n"
                + "        SET \n"
                + "            status = ?,\n"
                + "            postpone_until = ?\n"
                + "        WHERE id = ?;\n"
                + "    ", new UserRequestStatementBinder(0, this));
        return Unit.INSTANCE;
    }
}
