package app.db;

import java.util.Iterator;
import java.util.List;

public final class InsertContactGroupLinksStatement implements r5.l_2 {
    public final List contactIds;
    public final long groupId;

    public InsertContactGroupLinksStatement(long j, List list) {
        this.groupId = j;
        this.contactIds = list;
    }

    @Override
    public final Object g(Object obj) {
        K0.g_2 sqlStatement = (K0.g_2) obj;
        // The group id stays bound while each contact id is rebound. Insert results are ignored,
        // and an empty list inserts nothing.
        sqlStatement.bindLong(1, this.groupId);
        Iterator it = this.contactIds.iterator();
        while (it.hasNext()) {
            sqlStatement.bindLong(2, ((Number) it.next()).longValue());
            sqlStatement.executeInsert();
        }
        return c5.z_2.a;
    }
}
