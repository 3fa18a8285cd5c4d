/*
 * Overwrites the value of one key_value row; KeyValueBinder of kind 0 binds the value, then the
 * id, and executes. Unlike ReadKeyValue, any id is accepted, and an id with no row changes
 * nothing.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateKeyValue extends DatabaseWrite {

    public final long id;

    public final String value;

    public UpdateKeyValue(long id, String value) {
        super(null);
        this.id = id;
        this.value = value;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write(
                "\n        UPDATE key_value\n        SET value = ?\n        WHERE id = ?;\n    ",
                new KeyValueBinder(0, this)
        );
        return Unit.INSTANCE;
    }
}
