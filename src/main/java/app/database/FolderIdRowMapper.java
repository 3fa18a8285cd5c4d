package app.database;

import core.database.SqlValue;

/**
 * Turns each folder id of the folder_id_selection temporary table into its SQL value. A null
 * element throws on unboxing.
 */
public final class FolderIdRowMapper implements kotlin.jvm.functions.Function2 {
  @Override
  public final Object invoke(Object value, Object column) {
    return new SqlValue.LongSqlValue(((Long) value).longValue());
  }
}
