/*
 * Writes a list of PreloadIdentityData into the identity table; MixedWriteAction kind 0 binds and
 * inserts each one through the statement prepared here.
 */
package app.db;

import java.util.ArrayList;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class IdentityInserter extends DatabaseWrite {
    public final ArrayList identities;

    public IdentityInserter(ArrayList identities) {
        super(null);
        this.identities = identities;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase database) {
        // id is left out, and as the INTEGER primary key it is assigned by SQLite.
        database.write("\n        INSERT INTO identity(\n            email,\n            name,\n            is_confirmed,\n            is_default,\n            is_system\n        ) VALUES (?, ?, ?, ?, ?);\n    ", new MixedWriteAction(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
