/*
 * Reads column 0 of the reader's current cursor row as a long and returns it boxed as a Long, so
 * the cursor must already be on a row.
 */
package app.database;

import app.support.CursorReader;

public final class FirstLongReader implements kotlin.jvm.functions.Function1 {
  @Override
  public final Object invoke(Object reader) {
    CursorReader it = (CursorReader) reader;
    return it.cursor.getLong(0);
  }
}
