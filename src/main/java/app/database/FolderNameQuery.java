/*
 * Reads one folder's name by id. MailQueryFunction kind 0 binds folderId to the single parameter
 * and turns a NULL name into an empty string.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class FolderNameQuery extends DatabaseQuery<String> {
    public final long folderId;

    public FolderNameQuery(long j, kotlinx.coroutines.Job requestContext) {
        super(requestContext);
        this.folderId = j;
    }

    @Override
    public final String read(DatabaseReader databaseReader) {
        return databaseReader.executeForString("\n        SELECT name FROM folder\n        WHERE id = ?;\n    ", new MailQueryFunction(0, this));
    }
}
