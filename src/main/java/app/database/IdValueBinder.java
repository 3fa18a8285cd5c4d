package app.database;

import core.database.SqlValue;

/**
 * Turns each message id of the message_id_selection temporary table into its SQL value. A null
 * element throws on unboxing.
 */
public final class IdValueBinder implements kotlin.jvm.functions.Function2 {
  @Override
  public final Object invoke(Object value, Object column) {
    return new SqlValue.LongSqlValue(((Long) value).longValue());
  }
}
