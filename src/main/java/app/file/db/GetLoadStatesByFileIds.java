/*
 * Maps file ids to load data, using one statement that reads a file's load_id and another that
 * reads that load's is_inline. ContactSyncAction runs the pair and builds the map.
 */
package app.file.db;

import app.db.messages.DatabaseQuery;
import kotlin.collections.CollectionsKt;
import app.database.ContactSyncAction;
import core.database.DatabaseReader;

import java.util.Map;
import java.util.Set;

public final class GetLoadStatesByFileIds extends DatabaseQuery<java.util.Map<Long, Boolean>> {
    public final Set fileIds;

    public GetLoadStatesByFileIds(Set set) {
        super(null);
        this.fileIds = set;
    }

    public GetLoadStatesByFileIds(java.util.Collection<Long> ids) {
        super(null);
        // Copying into a HashSet drops duplicate ids, and later changes to the caller's collection
        // do not affect the query.
        this.fileIds = new java.util.HashSet<Long>(ids);
    }

    @Override
    public final java.util.Map<Long, Boolean> read(DatabaseReader databaseReader) {
        Set set = this.fileIds;
        // An empty id set returns an empty map without touching the database.
        if (set.isEmpty()) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        return (Map) databaseReader.executeForMap(CollectionsKt.listOf("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ", "\n        SELECT is_inline FROM load WHERE id = ?;\n    "), new ContactSyncAction(3, this));
    }
}
