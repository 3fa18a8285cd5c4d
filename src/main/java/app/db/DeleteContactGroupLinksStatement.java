/*
 * Deletes the contact_group links between one group and a list of contacts, executing the prepared
 * statement once per contact id and failing as soon as a link is missing.
 */
package app.db;

import android.database.sqlite.SQLiteDoneException;

import java.util.Iterator;
import java.util.List;

public final class DeleteContactGroupLinksStatement implements kotlin.jvm.functions.Function1 {
    public final List contactIds;
    public final long groupId;

    public DeleteContactGroupLinksStatement(long j, List list) {
        this.groupId = j;
        this.contactIds = list;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        // The group id binding stays on the statement across executions, so only parameter 2 is
        // rebound inside the loop.
        sqlStatement.bindLong(1, this.groupId);
        Iterator it = this.contactIds.iterator();
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            sqlStatement.bindLong(2, longValue);
            // Example: group 4 with contact ids [10, 11], where 11 is not linked, deletes the
            // first link and then throws on 11; an empty list executes nothing.
            if (sqlStatement.executeUpdateDelete() <= 0) {
                throw new SQLiteDoneException("Contact groups records have not been deleted");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
