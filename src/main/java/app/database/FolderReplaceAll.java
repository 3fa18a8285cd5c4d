/*
 * Write that replaces the folder table's contents by preparing a delete of all folder rows and an
 * id-bearing insert. FolderWriter kind 0 performs the write with this instance's folder list.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;

public final class FolderReplaceAll extends DatabaseWrite {
   public final ArrayList folders;

   public FolderReplaceAll(ArrayList folders) {
      super((Job)null);
      this.folders = folders;
   }

   @Override
   public final kotlin.Unit write(StatementCachingDatabase database) {
      // Both statements are passed in one writeAll call, so the delete and the inserts are
      // prepared together and handed to FolderWriter as one set.
      database.writeAll(CollectionsKt.listOf(new String[]{"\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ", "\n        DELETE FROM folder;\n    "}), new FolderWriter(0, this));
      return kotlin.Unit.INSTANCE;
   }
}
