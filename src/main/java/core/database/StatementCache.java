package core.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Pools compiled statements per SQL text. The LRU limit of 64 counts statements, not SQL strings,
 * because sizeOf returns the list size.
 */
public final class StatementCache {
    public final Function1<String, SupportSQLiteStatement> loader;
    public final StatementLruCache cache;
    public final HashSet inUse;

    public StatementCache(Function1<? super String, ? extends SupportSQLiteStatement> kVar) {
        this.loader = (Function1<String, SupportSQLiteStatement>) kVar;
        this.cache = new StatementLruCache(64);
        this.inUse = new HashSet<>();
    }

    // Reuses a cached statement for the query if one is free, otherwise compiles a new one
    public final ReleasableStatement acquire(String query) {
        // The pool leaves the cache while it changes and goes back after, so the cache counts its statements as they are.
        List<SupportSQLiteStatement> lruCache = (List) this.cache.remove(query);
        // The statement taken is removed from the pool, so two holders never share it. A query
        // with nothing pooled is compiled by the loader.
        SupportSQLiteStatement sqlStatement = lruCache != null && !lruCache.isEmpty() ? lruCache.remove(0) : this.loader.invoke(query);
        if (lruCache != null && !lruCache.isEmpty()) {
            this.cache.put(query, lruCache);
        }
        ReleasableStatement databaseStatement = new ReleasableStatement(query, sqlStatement,
                new StatementReleaser(2, this, StatementCache.class, "releaseStatement",
                "releaseStatement(Lexample/app/core/database/Statement;Landroidx/sqlite/db/SupportSQLiteStatement;)V",
                0));
        // Tracked until release, so closeAll can also close statements that are still checked out.
        this.inUse.add(databaseStatement);
        return databaseStatement;
    }

    public final void closeAll() throws IOException {
        // trimToSize(-1) evicts every entry, and entryRemoved closes the pooled statements.
        this.cache.trimToSize(-1);
        Iterator it = this.inUse.iterator();
        while (it.hasNext()) {
            ((ReleasableStatement) it.next()).getStatement().close();
            it.remove();
        }
    }
}
