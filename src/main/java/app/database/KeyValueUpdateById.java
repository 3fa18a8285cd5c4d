/*
 * Updates the value of the key_value row with the given id, with KeyValueIdBinder kind 2 doing the
 * binding. Unlike KeyValueUpdate, it holds no value of its own and does not restrict the id.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.util.KeyValueIdBinder;
import core.database.StatementCachingDatabase;

public final class KeyValueUpdateById extends DatabaseWrite {
    public final long id;

    public KeyValueUpdateById(long j) {
        super(null);
        this.id = j;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE key_value\n        SET value = ?\n        WHERE id = ?;\n    ", new KeyValueIdBinder(2, this));
        return Unit.INSTANCE;
    }
}
