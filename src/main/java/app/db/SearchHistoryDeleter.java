/*
 * Holds item ids of search history entries to delete and passes a cached DELETE keyed on item_id
 * to database.write with a callback built from this object.
 */
package app.db;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.settings.gesture.QueryHandler;
import core.database.StatementCachingDatabase;

public final class SearchHistoryDeleter extends DatabaseWrite {
    public final List<String> itemIds;

    public SearchHistoryDeleter(List itemIds) {
        super(null);
        this.itemIds = itemIds;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase database) {
        // item_id is UNIQUE, so each value matches at most one row.
        database.write("\n        DELETE FROM search_history\n        WHERE item_id = ?;\n    ", new QueryHandler(3, this));
        return kotlin.Unit.INSTANCE;
    }
}
