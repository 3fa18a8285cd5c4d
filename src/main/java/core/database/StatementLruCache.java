/*
 * An LRU pool of compiled statements keyed by SQL and sized by statement count. sizeOf returns
 * each list's length, so a limit of 64 counts statements, not SQL strings.
 */
package core.database;

import androidx.collection.LruCache;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class StatementLruCache extends LruCache {
    public StatementLruCache(int i) {
        super(i);
    }

    // Closes the statements of an entry that was evicted from the cache
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Only evictions close statements; remove() and a replacing put do not, so lists can be
        // taken out and put back without closing them. trimToSize(-1) evicts every entry and so
        // closes every pooled statement.
        try {
            if (evicted) {
                for (SupportSQLiteStatement sqlStatement : (List<SupportSQLiteStatement>) oldValue) {
                    sqlStatement.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((List) value).size();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
