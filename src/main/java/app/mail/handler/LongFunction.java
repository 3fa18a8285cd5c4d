/*
 * Dispatches on selector: 0 splits a string on single spaces, 1 reads a long from an SQLite
 * statement, and any other value reads column 0 of a cursor.
 */
package app.mail.handler;

import app.support.CursorReader;
import app.core.util.ComponentFactory;

public final class LongFunction implements kotlin.jvm.functions.Function1 {
  public final int selector;
  public LongFunction(int selector) {
    super();
    this.selector = selector;
  }
  @Override
  public Object invoke(Object p) {
    switch (this.selector) {
      case 0: {
        return kotlin.text.StringsKt.split((String) p, new String[] {" "}, false, 0);
      }
      case 1: {
        Long value = ComponentFactory.queryLongOrNull((androidx.sqlite.db.SupportSQLiteStatement) p);
        // A null result from queryLongOrNull becomes -1.
        return value != null ? value.longValue() : -1L;
      }
      default: {
        CursorReader cursor2 = (CursorReader) p;
        return cursor2.cursor.getLong(0);
      }
    }
  }
}
