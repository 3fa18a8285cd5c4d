/*
 * Counts folder rows whose visible column is not NULL, so rows holding zero still count, with
 * MiscFunction(1) passed as the statement callback.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.handler.MiscFunction;
import core.database.DatabaseReader;

public final class VisibleFolderCountQuery extends DatabaseQuery<Long> {
    public VisibleFolderCountQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Long read(DatabaseReader databaseReader) {
        return databaseReader.queryForLong("\n        SELECT COUNT(*)\n        FROM folder\n        WHERE visible IS NOT NULL;\n    ", new MiscFunction(1));
    }
}
