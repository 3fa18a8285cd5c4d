/*
 * Holds the emails whose identity rows should be deleted and passes a cached DELETE to
 * database.write along with a callback built from this object.
 */
package app.db;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.database.StatementAction2;
import core.database.StatementCachingDatabase;

public final class IdentityEmailDeleter extends DatabaseWrite {
    public final List<String> emails;

    public IdentityEmailDeleter(List emails) {
        super(null);
        this.emails = emails;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase database) {
        // email is UNIQUE in identity, so each bound value removes at most one row and an unknown
        // email removes none.
        database.write("\n        DELETE FROM identity\n        WHERE email = ?;\n    ", new StatementAction2(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
