/*
 * Returns the smallest message id, or null when the message table is empty, by checking COUNT(*)
 * first.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class FirstMessageIdQuery extends DatabaseQuery<Long> {
    public FirstMessageIdQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader db) {
        CursorRowMapper cursorRowMapper = new CursorRowMapper(0);
        String sql = "\n        SELECT COUNT(*) FROM message;\n    ";
        // The count check means MIN(id), which yields NULL over an empty table, is only read when
        // rows exist.
        if (db.executeInsert(sql, cursorRowMapper) > 0L) {
            return db.executeInsert("\n        SELECT MIN(id) FROM message;\n    ", new SimpleLongQuery());
        }
        return null;
    }
}
