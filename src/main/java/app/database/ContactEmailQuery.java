/*
 * Reads the email column of every contact row into a list, mapping each cursor row through
 * EmailMapper(0).
 */
package app.database;

import android.database.Cursor;
import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;

public final class ContactEmailQuery extends DatabaseQuery<java.util.List<String>> {
   public ContactEmailQuery(Job context) {
      super(context);
   }

   @Override
   public final java.util.List<String> read(DatabaseReader reader) {
      SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("contact");
      builder.columns(new String[]{"email"});
      // Only email is projected, so the row mapper sees a one-column cursor and the result has one
      // entry per contact row.
      Cursor cursor = reader.query(builder.create());
      return CursorUtils.readCursorToList(cursor, new EmailMapper(0));
   }
}
