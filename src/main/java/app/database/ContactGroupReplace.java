/*
 * Replaces contact-to-group links inside a batch write. It receives the cached statements keyed by
 * their SQL text and clears the existing contact_group rows for each listed id. It then hands the
 * insert statement to FolderLinkWriter, which runs as the row callback of a cgroup id lookup.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ContactGroupReplace implements Function1 {
    public final ArrayList groupIds;
    public final StatementCachingDatabase transactor;
    public final ContactUpsert contact;

    public ContactGroupReplace(ArrayList groupIds, StatementCachingDatabase statementCachingDatabase, ContactUpsert contactUpsert) {
        this.groupIds = groupIds;
        this.transactor = statementCachingDatabase;
        this.contact = contactUpsert;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map)obj;
        // MapsKt.getValue throws when the key is absent, so these SQL strings must match the ones
        // passed to writeAll exactly, whitespace included.
        SupportSQLiteStatement deleteStmt = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM contact_group\n        WHERE contact_id = ?;\n    ");
        SupportSQLiteStatement insertStmt = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ");
        ArrayList ids = this.groupIds;
        // Each id is bound as contact_id, so all old links are deleted before any new ones are
        // inserted.
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            long gid = ((Number)it.next()).longValue();
            deleteStmt.bindLong(1, gid);
            deleteStmt.executeUpdateDelete();
        }
        FolderLinkWriter linkWriter = new FolderLinkWriter(this.contact, ids, insertStmt);
        this.transactor.read("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", linkWriter);
        return Unit.INSTANCE;
    }
}
