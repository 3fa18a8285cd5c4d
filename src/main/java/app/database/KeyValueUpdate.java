/*
 * Stores a new string value in an existing key_value row through the statement cache, with
 * KeyValueBinder kind 1 doing the binding.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.util.KeyValueBinder;
import core.database.StatementCachingDatabase;

public final class KeyValueUpdate extends DatabaseWrite {
    public final long id;
    public final String value;

    public KeyValueUpdate(long j, String str) {
        super(null);
        this.id = j;
        this.value = str;
        boolean z = true;
        // Only ids 2, 3 and 4 are accepted. Any other id makes the constructor throw
        // IllegalArgumentException, so no write object is ever created for it.
        if (j != 2 && j != 3 && j != 4) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE key_value\n        SET value = ?\n        WHERE id = ?;\n    ", new KeyValueBinder(1, this));
        return Unit.INSTANCE;
    }
}
