/*
 * Checks whether a folder row with the given id exists. SELECT EXISTS yields 0 or 1, which
 * NumberUtils.toBoolean turns into the Boolean result, and IdentityCallbacks serves as the binding
 * callback.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dialog.event.IdentityCallbacks;
import filter.NumberUtils;
import core.database.DatabaseReader;

public final class FolderExistsById extends DatabaseQuery<Boolean> {
    public final long folderId;

    public FolderExistsById(long id, Job requestContext) {
        super(requestContext);
        this.folderId = id;
    }

    @Override
    public final Boolean read(DatabaseReader databaseReader) {
        return Boolean.valueOf(NumberUtils.toBoolean(databaseReader.queryForLong("\n        SELECT EXISTS(SELECT 1 FROM folder WHERE id = ?);\n    ", new IdentityCallbacks(2, this))));
    }
}
