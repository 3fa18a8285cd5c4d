/*
 * Returns the largest folder id, or null when the folder table has no rows. COUNT(*) is checked
 * first so an empty table gives null rather than whatever MAX(id) over zero rows would map to.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class FolderLatestIdTask extends DatabaseQuery<Long> {
    @Override
    public final Long read(DatabaseReader query) {
        if (query.executeInsert("\n        SELECT COUNT(*) FROM folder;\n    ", new SimpleQueryMapper(0)) > 0L) {
            return query.executeInsert("\n        SELECT MAX(id) FROM folder;\n    ", new QueryValueMapper(0));
        }
        return null;
    }

    public FolderLatestIdTask(Job lifecycle) {
        super(lifecycle);
    }
}
