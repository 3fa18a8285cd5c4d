package app.database;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Links every group id of the source contact to every id in ids. Two groups and three ids give six
 * inserts.
 */
public final class FolderLinkWriter implements r5.l_2 {

    public final ContactUpsert source;

    public final ArrayList ids;

    public final K0.g_2 insertStatement;

    public FolderLinkWriter(
            ContactUpsert contactUpsert,
            ArrayList arrayList,
            K0.g_2 statement) {
        this.source = contactUpsert;
        this.ids = arrayList;
        this.insertStatement = statement;
    }

    @Override
    public final Object g(Object obj) {
        // The argument is the lookup statement. insertStatement is a separate statement used only
        // for the link rows.
        K0.g_2 insert = (K0.g_2) obj;
        Iterator<String> it = this.source.groupIds.iterator();
        while (it.hasNext()) {
            insert.bindString(1, it.next());
            // The group id is rebound on every pass, so each lookup sees only the current group.
            long id = insert.simpleQueryForLong();
            ArrayList ids = this.ids;
            int size = ids.size();
            int i = 0;
            while (i < size) {
                Object obj2 = ids.get(i);
                i++;
                long longValue = ((Number) obj2).longValue();
                K0.g_2 statement = this.insertStatement;
                // Both parameters are rebound before each executeInsert because the same statement
                // is reused for every pair.
                statement.bindLong(1, id);
                statement.bindLong(2, longValue);
                statement.executeInsert();
            }
        }
        return c5.z_2.a;
    }
}
