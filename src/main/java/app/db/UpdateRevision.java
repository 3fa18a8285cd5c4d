/*
 * Sets the revision column of message_revision. The UPDATE has no WHERE clause, so every row gets
 * the same value. Binding is left to a ThreadQueryAction of kind 1 built with this object.
 */
package app.db;

import kotlin.Unit;
import app.database.ThreadQueryAction;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateRevision extends DatabaseWrite {

    public final long revision;

    public UpdateRevision(long revision) {
        super(null);
        this.revision = revision;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write(
                "\n        UPDATE message_revision\n        SET revision = ?;\n    ",
                new ThreadQueryAction(1, this)
        );
        return Unit.INSTANCE;
    }
}
