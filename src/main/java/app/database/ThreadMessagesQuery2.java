/*
 * Looks up the messages count of each given thread id and returns a map from thread id to count.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

import java.util.Collection;
import java.util.Map;

public final class ThreadMessagesQuery2 extends DatabaseQuery<java.util.Map<Long, Long>> {
    public final Collection<Long> ids;

    public ThreadMessagesQuery2(Collection collection) {
        super(null);
        this.ids = collection;
    }

    @Override
    public final java.util.Map<Long, Long> read(DatabaseReader databaseReader) {
        // An empty id collection returns an empty map without touching the database. Otherwise
        // ThreadMessagesBinder kind 0 fills one entry per distinct id, using 0 for threads with no
        // row.
        if (!this.ids.isEmpty()) {
            return (Map) databaseReader.executeForResult("\n        SELECT messages FROM thread\n        WHERE id = ?;\n    ", new ThreadMessagesBinder(0, this));
        }
        return kotlin.collections.MapsKt.emptyMap();
    }
}
