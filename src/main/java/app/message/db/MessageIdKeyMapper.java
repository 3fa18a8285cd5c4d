/*
 * Converts each message id into a LongSqlValue when MessagesByIdsQuery fills the
 * message_id_selection temporary table; the column passed in plays no part in the value.
 */
package app.message.db;

import kotlin.jvm.functions.Function2;
import core.database.SqlValue;
import core.database.TemporaryTableColumn;

public final class MessageIdKeyMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = (Long) obj;
        TemporaryTableColumn temporaryTableColumn = (TemporaryTableColumn) obj2;
        return new SqlValue.LongSqlValue(longValue);
    }
}
