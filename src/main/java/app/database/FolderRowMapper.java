/*
 * Function whose behaviour depends on kind. Kind 0 turns a cursor row of id, name, visible,
 * position, unread, unseen and total into FolderData. Kind 1 trims and lowercases a string with
 * Locale.ROOT, and kind 2 and any other kind return TaskAwaiter.lacksFlag with mask 1 on the flags
 * of an Attachment or a StaticAttachmentData.
 */
package app.database;

import android.database.Cursor;
import app.dynamic.FolderData;
import app.flow.chunk.TaskAwaiter;
import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;
import kotlin.text.StringsKt;
import filter.NumberUtils;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.Locale;
import app.text.StringUtils;

public final class FolderRowMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;

   public FolderRowMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         CursorReader reader = (CursorReader)argument;
         Cursor cursor = reader.cursor;
         long id = cursor.getLong(0);
         String name = cursor.getString(1);
         // visible is read as nullable, so a NULL column gives a null Boolean instead of false.
         Long visibleValue = reader.getNullableLong(2);
         Boolean visible;
         if(visibleValue != null) {
            visible = Boolean.valueOf(NumberUtils.toBoolean(visibleValue.longValue()));
         } else {
            visible = null;
         }

         // Indices 3 to 6 assume the column order FolderQueryMapper kind 0 selects.
         long position = cursor.getLong(3);
         long unread = cursor.getLong(4);
         long unseen = cursor.getLong(5);
         long total = cursor.getLong(6);
         return new FolderData(id, name, visible, position, unread, unseen, total);
      case 1:
         return StringsKt.trim((String)argument).toString().toLowerCase(Locale.ROOT);
      case 2:
         return Boolean.valueOf(TaskAwaiter.lacksFlag(((Attachment)argument).flags, 1));
      default:
         return Boolean.valueOf(TaskAwaiter.lacksFlag(((StaticAttachmentData)argument).flags, 1));
      }
   }
}
