/*
 * Inserts one contact_group row per contact id, all with the same group id;
 * AddContactToGroupTransaction uses it after resolving both ids.
 */
package app.db;

import java.util.Iterator;
import java.util.List;

public final class InsertContactGroupLinksStatement implements kotlin.jvm.functions.Function1 {
    public final List contactIds;
    public final long groupId;

    public InsertContactGroupLinksStatement(long j, List list) {
        this.groupId = j;
        this.contactIds = list;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        // Parameter 1 is bound once and kept across executions, so the loop only rebinds parameter
        // 2. The returned row ids are not used, and an empty list inserts nothing.
        sqlStatement.bindLong(1, this.groupId);
        Iterator it = this.contactIds.iterator();
        while (it.hasNext()) {
            sqlStatement.bindLong(2, ((Number) it.next()).longValue());
            sqlStatement.executeInsert();
        }
        return kotlin.Unit.INSTANCE;
    }
}
