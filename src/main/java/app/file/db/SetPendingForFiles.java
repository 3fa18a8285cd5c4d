/*
 * Sets the pending flag to the same value for every file in ids. It returns the total number of
 * rows changed, which PendingUpdateBinder accumulates in the IntRef.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import kotlin.jvm.internal.Ref.IntRef;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class SetPendingForFiles extends core.database.WriteQuery<Integer> {
    public final List ids;
    public final boolean pending;

    public SetPendingForFiles(boolean pending, List ids) {
        super(null);
        this.ids = ids;
        this.pending = pending;
    }

    @Override
    public final Integer write(StatementCachingDatabase db) {
        IntRef counter = new IntRef();
        db.write("\n        UPDATE file\n        SET pending = ?\n        WHERE id = ?;\n    ", new PendingUpdateBinder(this, counter));
        // Ids that do not exist add nothing, so the count can be lower than the list size.
        return Integer.valueOf(counter.element);
    }
}
