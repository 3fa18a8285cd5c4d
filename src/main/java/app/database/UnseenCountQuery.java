/*
 * Sums the unseen counters of all folders except id 10004 and ids from 20001 upward, and maps the
 * result through AttachmentContentQuery kind 0.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class UnseenCountQuery extends DatabaseQuery<Long> {
    public UnseenCountQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        // SQL SUM over no matching rows yields NULL rather than 0.
        return databaseReader.executeInsert("\n        SELECT SUM(unseen)\n        FROM folder\n        WHERE id != 10004 AND id < 20001;\n    ", new AttachmentContentQuery(0));
    }
}
