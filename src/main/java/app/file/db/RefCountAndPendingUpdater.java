/*
 * Statement callback of IncrementRefAndPendingTx. For each of the owner's ids it increments
 * ref_count, then sets pending to 0, and adds one count per matched id to the shared counter.
 */
package app.file.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.Map;

public final class RefCountAndPendingUpdater implements Function1 {

    public final IncrementRefAndPendingTx owner;
    public final Ref.IntRef counter;

    public RefCountAndPendingUpdater(IncrementRefAndPendingTx owner, Ref.IntRef counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object input) {
        Map stmts = (Map) input;
        SupportSQLiteStatement incRefStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(stmts, "\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ");
        SupportSQLiteStatement pendingStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(stmts, "\n        UPDATE file\n        SET pending = ?\n        WHERE id = ?;\n    ");
        // Bound once before the loop because SQLite keeps bindings between executions; only
        // parameter 2 changes per id.
        pendingStmt.bindLong(1, 0L);
        Iterator iter = this.owner.ids.iterator();
        while (iter.hasNext()) {
            long currentId = ((Number) iter.next()).longValue();
            incRefStmt.bindLong(1, currentId);
            int refRes = incRefStmt.executeUpdateDelete();
            pendingStmt.bindLong(2, currentId);
            int pendingRes = pendingStmt.executeUpdateDelete();
            // Each UPDATE reports 1 for an existing row and 0 otherwise, so max counts each id
            // once. An existing id adds 1 rather than 2, and a missing one adds 0.
            this.counter.element += Math.max(refRes, pendingRes);
        }
        return Unit.INSTANCE;
    }
}
