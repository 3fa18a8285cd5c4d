/*
 * Turns one Long from a temporary table's source list into a long SQL value. The column argument
 * is ignored, so each column gets the same id, and a null element throws on unboxing.
 */
package app.database;

import core.database.SqlValue;
import core.database.TemporaryTableColumn;

public final class ResultIdMapper implements kotlin.jvm.functions.Function2 {
  @Override
  public final Object invoke(Object value, Object column) {
    long id = ((Long) value).longValue();
    TemporaryTableColumn it = (TemporaryTableColumn) column;
    return new SqlValue.LongSqlValue(id);
  }
}
