/*
 * Callback for ForwardingAddWriter that takes the two prepared statements from the map by their
 * SQL text. It inserts a new unconfirmed forwarding with no request data, falls back to looking up
 * the existing row's id when the insert was ignored, and then records that id in
 * forwarding_active.
 */
package app.database;

import app.poller.PollLambda;
import core.database.StatementCachingDatabase;
import java.util.Map;

public final class ForwardingInsert implements kotlin.jvm.functions.Function1 {
    public final StatementCachingDatabase store;
    public final ForwardingAddWriter forwarding;

    @Override
    public final Object invoke(Object object) {
        Map map = (Map) object;
        String sql = "\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?)\n    ";
        androidx.sqlite.db.SupportSQLiteStatement insertStmt = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, sql);
        insertStmt.bindString(1, this.forwarding.email);
        // New rows start unconfirmed (0) with request_id, request_status and request_expires_at
        // all NULL.
        insertStmt.bindLong(2, 0);
        insertStmt.bindNull(3);
        insertStmt.bindNull(4);
        insertStmt.bindNull(5);
        Long insertedId = insertStmt.executeInsert();
        // executeInsert returns -1 when INSERT OR IGNORE skipped the row, as for an email already
        // stored, so that case falls through to the lookup below.
        Long forwardingId = insertedId == -1 ? null : insertedId;
        // The row already existed, so look up its id
        if (forwardingId == null) {
            forwardingId = this.store.executeInsert("\n        SELECT id FROM forwarding\n        WHERE email = ?;\n    ", new PollLambda(1, this.forwarding));
        }
        Long forwardingIdValue = forwardingId;
        String sql2 = "\n        INSERT INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    ";
        androidx.sqlite.db.SupportSQLiteStatement insertStmt2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, sql2);
        // longValue throws NullPointerException if the lookup also found no id. The active insert
        // has no OR IGNORE, so adding an email that is already active adds another
        // forwarding_active row.
        insertStmt2.bindLong(1, forwardingIdValue.longValue());
        insertStmt2.executeInsert();
        return kotlin.Unit.INSTANCE;
    }

    public ForwardingInsert(StatementCachingDatabase statementCache, ForwardingAddWriter forwardingAddWriter) {
        this.store = statementCache;
        this.forwarding = forwardingAddWriter;
    }
}
