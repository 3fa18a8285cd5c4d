/*
 * Returns the smallest folder id, or null when the folder table is empty, by counting rows first
 * and only then reading MIN(id).
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class FolderIdQuery extends DatabaseQuery<Long> {
    @Override
    public final Long read(DatabaseReader reader) {
        if (reader.executeInsert("\n        SELECT COUNT(*) FROM folder;\n    ", new LongCountMapper()) > 0) {
            return reader.executeInsert("\n        SELECT MIN(id) FROM folder;\n    ", new LongValueExtractor(0));
        }
        return null;
    }

    public FolderIdQuery(Job requestContext) {
        super(requestContext);
    }
}
