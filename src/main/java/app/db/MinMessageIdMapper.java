/*
 * Maps a single-value statement to a long, and both SQL NULL and 0 come back as -1.
 */
package app.db;

import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class MinMessageIdMapper implements Function1 {
    @Override
    public Long invoke(Object arg) {
        Long mapNullable = ComponentFactory.queryLongOrNull((SupportSQLiteStatement) arg);
        Long result = null;
        Long current = mapNullable;
        // Examples: NULL gives -1, 0 gives -1, and 42 gives 42.
        if (current != null && current.longValue() == 0) {
            mapNullable = null;
        }
        if (mapNullable != null) {
            result = mapNullable;
        }
        return Long.valueOf(result != null ? result.longValue() : -1L);
    }
}
