/*
 * Maps each Long of the id list behind a temporary table to a LongSqlValue, with the column
 * argument ignored. It fills message_id_selection in both queries that build that table, and a
 * null id throws on unboxing.
 */
package app.database;

import core.database.SqlValue;
import core.database.TemporaryTableColumn;

public final class ResultIdMapperB implements kotlin.jvm.functions.Function2 {
  @Override
  public final Object invoke(Object value, Object column) {
    long id = ((Long) value).longValue();
    TemporaryTableColumn it = (TemporaryTableColumn) column;
    return new SqlValue.LongSqlValue(id);
  }
}
