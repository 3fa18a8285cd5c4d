/*
 * Reads the string value of one key_value row. FilterDbCallback of kind 0 binds the id and turns a
 * NULL result into an empty string.
 */
package app.db;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class ReadKeyValue extends DatabaseQuery<String> {
    public final long id;

    public ReadKeyValue(long id) {
        super(null);
        this.id = id;
        // Only ids 1, 2 and 3 are accepted; any other id makes the constructor throw
        // IllegalArgumentException.
        if (id == 1 || id == 2 || id == 3) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public String read(DatabaseReader database) {
        return database.executeForString(
                "\n        SELECT value FROM key_value\n        WHERE id = ?;\n    ",
                new FilterDbCallback(0, this)
        );
    }
}
