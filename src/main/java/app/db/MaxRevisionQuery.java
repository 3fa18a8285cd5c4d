/*
 * Returns the highest revision stored in message_revision, or null when that value is not
 * positive.
 */
package app.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MaxRevisionQuery extends DatabaseQuery<Long> {

    public MaxRevisionQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public Long read(DatabaseReader reader) {
        Long num = reader.executeInsert(
                "\n        SELECT MAX(revision) FROM message_revision;\n    ",
                new ScalarLongMapper(0)
        );
        // ScalarLongMapper maps SQL NULL, as from an empty table, to -1, so that case ends in null
        // too, as does a stored maximum of 0.
        long revision = num;
        if (revision > 0) {
            return num;
        }
        return null;
    }
}
