/*
 * Inserts one identity row with an email, a name and three flags taken from the held IdentityData.
 */
package app.database;

import app.auth.sync.EventDispatcher;
import app.db.messages.DatabaseWrite;
import app.dynamic.IdentityData;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class IdentityInsert extends DatabaseWrite {
    public final IdentityData identity;

    public IdentityInsert(IdentityData identity) {
        super(null);
        this.identity = identity;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        // The five placeholders follow the column order listed here, and binding is handed to
        // EventDispatcher with kind 2 and this write.
        database.write("\n        INSERT INTO identity(\n            email,\n            name,\n            is_confirmed,\n            is_default,\n            is_system\n        ) VALUES (?, ?, ?, ?, ?);\n    ", new EventDispatcher(2, this));
        return Unit.INSTANCE;
    }
}
