/*
 * Changes the name of one folder row selected by id. The update statement goes to a
 * ViewQueryAction of kind 5 built with this object. An id with no matching row changes nothing.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.dispatch.ops.ViewQueryAction;
import core.database.StatementCachingDatabase;

public final class RenameFolder extends DatabaseWrite {

    public final long id;
    public final String name;

    public RenameFolder(long id, String name) {
        super(null);
        this.id = id;
        this.name = name;
    }

    public Unit write(StatementCachingDatabase database) {
        database.write(
                "\n        UPDATE folder\n        SET name = ?\n        WHERE id = ?;\n    ",
                new ViewQueryAction(5, this)
        );
        return Unit.INSTANCE;
    }
}
