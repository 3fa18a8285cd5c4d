/*
 * Static helpers for message and folder rows. bindMessageData binds eleven fields of a MessageData
 * onto a prepared insert and executes it, failing when the insert reports -1. insertFolder picks
 * an insert with or without an explicit id and passes it together with a position-shifting update
 * to writeAll. FolderInsert runs them and stores the new row id, which insertFolder returns.
 */
package app.database;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import app.sql.StatementExtensions;
import app.dynamic.MessageData;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.util.List;

public final class FolderDataSql {
   /**
    * Parameters bind in the order id, folder, ctime, flags, icon, has_attachments, regular
    * attachment count, category flags, mtime, thread, content id, so the statement must list its
    * eleven columns in that order.
    */
   public static final void bindMessageData(SupportSQLiteStatement statement, MessageData message) {
      statement.bindLong(1, message.id);
      statement.bindLong(2, message.folder);
      statement.bindLong(3, message.ctime);
      statement.bindLong(4, message.flags);
      statement.bindLong(5, (long)message.icon);
      statement.bindLong(6, BooleanUtils.toLong(message.hasAttachments));
      statement.bindLong(7, message.regularAttachmentCount);
      statement.bindLong(8, (long)message.regularAttachmentCategoryFlags);
      StatementExtensions.bindNullableLong(statement, 9, message.mtime);
      StatementExtensions.bindNullableLong(statement, 10, message.thread);
      StatementExtensions.bindNullableLong(statement, 11, message.contentId);
      // executeInsert returns -1 when no row was inserted; that case becomes an exception instead
      // of passing silently.
      if(statement.executeInsert() == -1L) {
         throw new IllegalStateException("Message data records have not been inserted");
      }
   }

   public static final long insertFolder(StatementCachingDatabase database, Long id, String name, boolean visible, long position) {
      try {
         String insertSql;
         // Only the chosen insert is put into the statement list, so FolderInsert finds just one
         // of the two.
         if(id != null) {
            insertSql = "\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ";
         } else {
            insertSql = "\n        INSERT INTO folder (\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?);\n    ";
         }

         Ref.ObjectRef result = new Ref.ObjectRef();
         long visibleValue = BooleanUtils.toLong(visible);
         // Example: inserting a visible folder at position 2 while visible folders sit at 0 to 3
         // moves the ones at 2 and 3 to 3 and 4, leaving 2 free.
         database.writeAll(CollectionsKt.listOf(new String[]{insertSql, "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    "}), new FolderInsert(visibleValue, position, name, result, id));
         Long folderId = (Long)result.element;
         // A null result means neither insert ran; that is reported as IOException.
         if(folderId == null) {
            throw new IOException();
         } else {
            return folderId;
         }
      } catch (Throwable error) {
         // Every failure, including the IOException above, is rethrown as the same object without
         // a throws clause.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so the compiler accepts throwing any
      // Throwable here.
      throw (T) thrown;
   }
}
