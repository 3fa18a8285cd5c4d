/*
 * A function reference bound to a StatementCache that returns a released statement to that cache's
 * pool.
 */
package core.database;

import androidx.collection.LruCache;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.LinkedList;
import java.util.List;

public final class StatementReleaser extends FunctionReferenceImpl implements Function2 {
    public StatementReleaser(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    // Returns the statement to the cache so the same query can reuse it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleasableStatement p0 = (ReleasableStatement) obj;
        SupportSQLiteStatement p1 = (SupportSQLiteStatement) obj2;
        StatementCache statementCache = (StatementCache) this.receiver;
        // receiver is the StatementCache passed at construction. The statement leaves the in-use
        // set and has its bindings cleared before it is pooled again.
        statementCache.inUse.remove(p0);
        p1.clearBindings();
        String sql = p0.sql;
        LruCache cache = statementCache.cache;
        // Removing and then putting lets the cache recount the list size and marks the entry most
        // recent. The put may evict other entries, which closes their statements, while remove
        // itself closes nothing.
        List item = (List) cache.remove(sql);
        if (item != null) {
            item.add(p1);
            cache.put(sql, item);
        } else {
            // The first free statement for this SQL starts a new list.
            SupportSQLiteStatement[] sqlStatementArr = {p1};
            LinkedList list = new LinkedList<>();
            kotlin.collections.CollectionsKt.addAll(list, sqlStatementArr);
            cache.put(sql, list);
        }
        return Unit.INSTANCE;
    }
}
