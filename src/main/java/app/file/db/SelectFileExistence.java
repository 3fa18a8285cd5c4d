/*
 * Answers, for a collection of ids, which ones have a file row, as a Map from id to Boolean. The
 * EXISTS query yields 1 or 0 for one bound id. It runs through executeForResult with
 * StatementBinder4(this, 3), and the result is cast to the map type.
 */
package app.file.db;

import core.database.DatabaseReader;

import app.database.StatementBinder4;

import app.db.messages.DatabaseQuery;

import java.util.Collection;
import java.util.Map;

public final class SelectFileExistence extends DatabaseQuery<Map<Long, Boolean>> {

    public final Collection<Long> ids;

    public SelectFileExistence(Collection<Long> collection) {
        super(null);
        this.ids = collection;
    }

    @Override
    public Map<Long, Boolean> read(DatabaseReader databaseReader) {
        return (Map<Long, Boolean>) databaseReader.executeForResult("\n        SELECT EXISTS(SELECT 1 FROM file WHERE id = ?);\n    ",
            new StatementBinder4(this, 3)
        );
    }
}
