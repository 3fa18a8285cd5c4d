/*
 * Function run by writeAll for insertFolder with a map from SQL text to prepared statements. It
 * first shifts the positions of folders with the same visibility at or after the target position.
 * Then it runs whichever of the two inserts is present and stores the new row id in the ObjectRef
 * that insertFolder reads afterwards.
 */
package app.database;

import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;

public final class FolderInsert implements kotlin.jvm.functions.Function1 {
   public final long visible;
   public final long position;
   public final String name;
   public final Ref.ObjectRef result;
   public final Long id;

   public FolderInsert(long visible, long position, String name, Ref.ObjectRef result, Long id) {
      this.visible = visible;
      this.position = position;
      this.name = name;
      this.result = result;
      this.id = id;
   }

   @Override
   public final Object invoke(Object argument) {
      Map statements = (Map)argument;
      // MapsKt.getValue throws if the update is missing, while the inserts below use get because
      // only one of them is present.
      SupportSQLiteStatement positionUpdate = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET position = position + 1\n        WHERE visible = ? AND position >= ?;\n    ");
      positionUpdate.bindLong(1, this.visible);
      positionUpdate.bindLong(2, this.position);
      // Shifting before inserting frees the target position, so the new folder does not share it
      // with the folder that held it.
      positionUpdate.executeUpdateDelete();
      // Only one of the two insert statements is prepared, depending on whether an id is given
      SupportSQLiteStatement insert = (SupportSQLiteStatement)statements.get("\n        INSERT INTO folder (\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?);\n    ");
      Ref.ObjectRef result = this.result;
      String name = this.name;
      // The unread, unseen and total counters of a new folder start at zero.
      if(insert != null) {
         insert.bindString(1, name);
         insert.bindLong(2, this.visible);
         insert.bindLong(3, this.position);
         insert.bindLong(4, 0L);
         insert.bindLong(5, 0L);
         insert.bindLong(6, 0L);
         // executeInsert returns the new row id, or -1 when nothing was inserted; the value is
         // stored as is, so insertFolder returns -1 rather than throwing.
         result.element = insert.executeInsert();
      }

      SupportSQLiteStatement insertWithId = (SupportSQLiteStatement)statements.get("\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ");
      if(insertWithId != null) {
         Number id = this.id;
         // An id-bearing insert with no id fails with IllegalArgumentException before anything is
         // bound.
         if(id == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         insertWithId.bindLong(1, id.longValue());
         insertWithId.bindString(2, name);
         insertWithId.bindLong(3, this.visible);
         insertWithId.bindLong(4, this.position);
         insertWithId.bindLong(5, 0L);
         insertWithId.bindLong(6, 0L);
         insertWithId.bindLong(7, 0L);
         result.element = insertWithId.executeInsert();
      }

      return kotlin.Unit.INSTANCE;
   }
}
