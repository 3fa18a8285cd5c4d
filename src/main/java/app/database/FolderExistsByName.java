/*
 * Runs the same existence check as the id lookup but matches on folder name, with no request Job
 * passed to the superclass. QueryHandler binds the name, and the 0 or 1 becomes a Boolean.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import filter.NumberUtils;
import app.settings.gesture.QueryHandler;
import core.database.DatabaseReader;

public final class FolderExistsByName extends DatabaseQuery<Boolean> {
    public final String folderName;

    public FolderExistsByName(String name) {
        super(null);
        this.folderName = name;
    }

    @Override
    public final Boolean read(DatabaseReader databaseReader) {
        return Boolean.valueOf(NumberUtils.toBoolean(databaseReader.queryForLong("\n        SELECT EXISTS(SELECT 1 FROM folder WHERE name = ?);\n    ", new QueryHandler(1, this))));
    }
}
