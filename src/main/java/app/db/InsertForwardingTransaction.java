/*
 * Stores one forwarding address as unconfirmed and marks it active. The forwarding row is inserted
 * with confirmed 0 and no request data, and a conflict is ignored. The row id then comes from the
 * insert or, when the insert was ignored, from a lookup by email, and that id is inserted into
 * forwarding_active, again ignoring a conflict.
 */
package app.db;

import java.util.Map;

import accounts.SettingsFunctionBridge;
import core.database.StatementCachingDatabase;

public final class InsertForwardingTransaction implements kotlin.jvm.functions.Function1 {
    public final StatementCachingDatabase database;
    public final ForwardingCreate forwarding;

    public InsertForwardingTransaction(StatementCachingDatabase statementCachingDatabase, ForwardingCreate forwardingCreate) {
        this.database = statementCachingDatabase;
        this.forwarding = forwardingCreate;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?);\n    ");
        ForwardingCreate forwardingCreate = this.forwarding;
        sqlStatement.bindString(1, forwardingCreate.email);
        // A new row has confirmed 0 and a NULL request_id, which DeleteOrphanLanlatorTransaction
        // would remove; the forwarding_active row added below keeps it out of that cleanup.
        sqlStatement.bindLong(2, 0L);
        sqlStatement.bindNull(3);
        sqlStatement.bindNull(4);
        sqlStatement.bindNull(5);
        long executeInsert = sqlStatement.executeInsert();
        Long valueOf = Long.valueOf(executeInsert);
        // -1 means the email was already stored, so its id is looked up instead
        if (executeInsert == -1) {
            valueOf = null;
        }
        // The lookup runs through this.database rather than through the map's statements, with
        // SettingsFunctionBridge(2, forwardingCreate) receiving the ForwardingCreate.
        long longValue = valueOf != null ? valueOf.longValue() : ((Number) this.database.writeForLong("\n        SELECT id FROM forwarding\n        WHERE email = ?;\n    ", new SettingsFunctionBridge(2, forwardingCreate))).longValue();
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT OR IGNORE INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    ");
        sqlStatement2.bindLong(1, longValue);
        sqlStatement2.executeInsert();
        return kotlin.Unit.INSTANCE;
    }
}
