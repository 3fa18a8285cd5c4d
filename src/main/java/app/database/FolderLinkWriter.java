/*
 * Links group rows to a list of ids. For each group id of the contact upsert, the statement passed
 * in is bound with that id and queried for one long. The insert statement held by this object then
 * adds one row per id, pairing that long with the id.
 */
package app.database;

import java.util.ArrayList;
import java.util.Iterator;

public final class FolderLinkWriter implements kotlin.jvm.functions.Function1 {

    public final ContactUpsert source;

    public final ArrayList ids;

    public final androidx.sqlite.db.SupportSQLiteStatement insertStatement;

    public FolderLinkWriter(
            ContactUpsert contactUpsert,
            ArrayList arrayList,
            androidx.sqlite.db.SupportSQLiteStatement statement) {
        this.source = contactUpsert;
        this.ids = arrayList;
        this.insertStatement = statement;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement insert = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        // Example: two group ids and three ids give six inserts.
        Iterator<String> it = this.source.groupIds.iterator();
        while (it.hasNext()) {
            insert.bindString(1, it.next());
            // simpleQueryForLong throws SQLiteDoneException when the query returns no row, which
            // ends the loop.
            long id = insert.simpleQueryForLong();
            ArrayList ids = this.ids;
            int size = ids.size();
            int i = 0;
            while (i < size) {
                Object obj2 = ids.get(i);
                i++;
                long longValue = ((Number) obj2).longValue();
                androidx.sqlite.db.SupportSQLiteStatement statement = this.insertStatement;
                // Both arguments are rebound on each pass, so the one statement serves every
                // insert.
                statement.bindLong(1, id);
                statement.bindLong(2, longValue);
                statement.executeInsert();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
