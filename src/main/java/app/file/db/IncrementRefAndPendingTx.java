/*
 * Raises ref_count by one and sets pending to 0 for each listed file id. It returns how many ids
 * matched a row, as counted by RefCountAndPendingUpdater.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class IncrementRefAndPendingTx extends core.database.WriteQuery<Integer> {

    public final List ids;

    public IncrementRefAndPendingTx(List ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public final Integer write(StatementCachingDatabase database) {
        Ref.IntRef counter = new Ref.IntRef();
        // Both SQL strings are map keys for RefCountAndPendingUpdater and must match its copies
        // exactly.
        database.writeAll(CollectionsKt.listOf(new String[]{"\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ", "\n        UPDATE file\n        SET pending = ?\n        WHERE id = ?;\n    "}), new RefCountAndPendingUpdater(this, counter));
        return counter.element;
    }
}
