/*
 * Reads revision values for the ids in the list. executeForResult prepares the value-by-id select
 * and hands it to EventDispatchFunction kind 2 with this query, and the result comes back cast to
 * a Map.
 */
package app.db;

import app.db.messages.DatabaseQuery;
import app.dialog.event.EventDispatchFunction;
import core.database.DatabaseReader;
import java.util.List;
import java.util.Map;

public final class SelectRevisionValuesQuery extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final List<Long> ids;

    public SelectRevisionValuesQuery(List list) {
        super(null);
        this.ids = list;
    }

    @Override
    public final java.util.Map<Long, Long> read(DatabaseReader reader) {
        return (Map) reader.executeForResult("\n        SELECT value FROM revision\n        WHERE id = ?;\n    ",
                new EventDispatchFunction(2, this));
    }
}
