/*
 * Reads the snippet of each message in a collection with one single-row query per id. It returns
 * the snippets keyed by id, in the collection's order.
 */
package app.message.db;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.db.messages.DatabaseQuery;
import app.database.ValueQuery;
import core.database.DatabaseReader;

public final class SnippetsByIdQuery extends DatabaseQuery<Map<Long, String>> {
    public final Collection<Long> messageIds;
    public SnippetsByIdQuery(Collection<Long> messageIds, Job context) {
        super(context);
        this.messageIds = messageIds;
    }

    @Override
    public Map<Long, String> read(DatabaseReader sqLiteDatabase) {
        Iterable ids = this.messageIds;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 10));
        // Capacity never goes below 16, even for an empty collection.
        Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object element : ids) {
            long id = ((Number) element).longValue();
            ValueQuery function = new ValueQuery(id, 1);
            // withStatement runs the same SQL once per id, each time with a ValueQuery built for
            // that id.
            String str = (String) sqLiteDatabase.withStatement("\n        SELECT snippet FROM message\n        WHERE id = ?;\n    ", function);
            // The original element is the key, so a repeated id overwrites its earlier entry.
            result.put(element, str);
        }
        return result;
    }
}
