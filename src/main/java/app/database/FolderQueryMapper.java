/*
 * Function whose behaviour depends on kind. Kind 0 reads the folders whose ids are in the
 * folder_id_selection temporary table and maps rows with FolderRowMapper kind 0. Kind 1 trims a
 * string and lowercases it with Locale.ROOT, and any other kind tests whether an address has the
 * BCC role.
 */
package app.database;

import android.database.Cursor;
import app.core.util.CursorUtils;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import kotlin.text.StringsKt;
import core.database.DatabaseReader;

import java.util.Locale;
import app.text.StringUtils;

public final class FolderQueryMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;

   public FolderQueryMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         DatabaseReader reader = (DatabaseReader)argument;
         SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("folder");
         // The column order must match the indices FolderRowMapper kind 0 reads, 0 for id through
         // 6 for total.
         builder.columns(new String[]{"id", "name", "visible", "position", "unread", "unseen", "total"});
         Object[] args = new Object[0];
         builder.selection("\n        id IN (SELECT value FROM folder_id_selection)\n    ", args);
         Cursor cursor = reader.query(builder.create());
         return CursorUtils.readCursorToList(cursor, new FolderRowMapper(0));
      case 1:
         // Locale.ROOT keeps lowercasing independent of the device locale; " Example " becomes
         // "example".
         return StringsKt.trim((String)argument).toString().toLowerCase(Locale.ROOT);
      default:
         // The comparison result is autoboxed to Boolean for the Object return.
         return ((StaticMessageAddressData)argument).type == AddressRole.BCC;
      }
   }
}
