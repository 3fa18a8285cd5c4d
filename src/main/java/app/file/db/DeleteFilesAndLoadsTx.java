/*
 * Deletes the listed file rows and their load rows. For each file id it records the value
 * RemoveIfPredicate.selectLoadId returns, and all of these lookups happen before either DELETE
 * runs. It then passes the two DELETE statements and the id map to RevisionWriter.
 */
package app.file.db;

import kotlin.Unit;
import app.db.RevisionWriter;
import app.db.messages.DatabaseWrite;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import core.database.StatementCachingDatabase;
import dbutil.RemoveIfPredicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class DeleteFilesAndLoadsTx extends DatabaseWrite {

    public final ArrayList ids;

    public DeleteFilesAndLoadsTx(ArrayList ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        // Capacity is at least 16; for 30 ids mapCapacity gives 41. A repeated id keeps a single
        // entry, and entries follow the list order.
        LinkedHashMap<Object, Object> idMap = new LinkedHashMap<>(Math.max(16, MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 10))));
        Iterator<Object> iter = ids.iterator();
        while (iter.hasNext()) {
            Object current = iter.next();
            long id = ((Number) current).longValue();
            idMap.put(current, RemoveIfPredicate.selectLoadId(database, id));
        }
        database.writeAll(CollectionsKt.listOf(new String[]{"\n        DELETE FROM file \n        WHERE id = ?;\n    ", "\n        DELETE FROM load\n        WHERE id = ?;\n    "}), new RevisionWriter(2, idMap));
        return Unit.INSTANCE;
    }
}
