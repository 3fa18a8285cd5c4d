/*
 * Inserts one contact_group row per contact id into a prepared INSERT, with the group id fixed. It
 * is used as the write callback after the group and contact ids have been looked up.
 */
package app.database;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactGroupInserter implements Function1 {

    public final long groupId;
    public final List contactIds;

    public ContactGroupInserter(long groupId, List contactIds) {
        this.groupId = groupId;
        this.contactIds = contactIds;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SupportSQLiteStatement ins = (SupportSQLiteStatement) obj;

        // Parameter 1 is bound once, outside the loop, because SQLite keeps bindings across
        // executions. Only parameter 2 changes per row, so ids [5, 9] under group 2 give the rows
        // (2,5) and (2,9).
        ins.bindLong(1, groupId);
        Iterator iterator = contactIds.iterator();
        while (iterator.hasNext()) {
            // Each element must be a Number; longValue() accepts Integer or Long ids.
            ins.bindLong(2, ((Number) iterator.next()).longValue());
            ins.executeInsert();
        }

        return Unit.INSTANCE;
    }
}
