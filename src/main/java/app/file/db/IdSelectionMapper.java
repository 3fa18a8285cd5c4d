/*
 * Turns each id placed in the temporary table into a LongSqlValue. The column argument is cast but
 * its contents do not affect the result.
 */
package app.file.db;

import kotlin.jvm.functions.Function2;
import core.database.SqlValue;
import core.database.TemporaryTableColumn;

public final class IdSelectionMapper implements Function2 {
    @Override
    public final Object invoke(Object value, Object column) {
        ((Number) value).longValue();
        TemporaryTableColumn temporaryTableColumn = (TemporaryTableColumn) column;
        return new SqlValue.LongSqlValue(((Number) value).longValue());
    }
}
