/*
 * Reads the initial_total column of the folder whose id is set in the constructor.
 */
package app.db;

import app.continuations.MainStateHandler;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class FolderTotalQuery extends DatabaseQuery<Long> {
    public final long id;

    /**
     * Passes null as request context, and id is 10002 for every instance.
     */
    public FolderTotalQuery() {
        super(null);
        this.id = 10002;
    }

    @Override
    public Long read(DatabaseReader reader) {
        // Runs the select through the reader's executeInsert with a MainStateHandler given this
        // query.
        return reader.executeInsert(
                "\n        SELECT initial_total FROM folder\n        WHERE id = ?;\n    ",
                new MainStateHandler(3, this)
        );
    }
}
