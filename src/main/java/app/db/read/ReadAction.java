package app.db.read;

import android.database.sqlite.SQLiteDoneException;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.ContactDataInsert;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Looks up the cgroup row id of each of the contact's group names. A name with no row maps to -1,
 * which ContactGroupInsert reads as "insert it"; without group names there is no map.
 */
public final class ReadAction implements Function1 {
    public final int kind;
    public final Object target;

    public ReadAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        List<String> groupNames = ((ContactDataInsert) this.target).groupNames;
        if (groupNames == null) {
            return null;
        }
        LinkedHashMap<String, Long> ids = new LinkedHashMap<>();
        for (String name : groupNames) {
            statement.bindString(1, name);
            long id;
            try {
                id = statement.simpleQueryForLong();
            } catch (SQLiteDoneException notFound) {
                id = -1L;
            }
            ids.put(name, Long.valueOf(id));
        }
        return ids;
    }
}
