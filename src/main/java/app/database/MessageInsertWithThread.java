/*
 * Write that inserts a MessageData under its own id, updates folder counters and, when the message
 * has a thread, upserts the thread row. DbStatementFunction kind 2 binds and runs the prepared
 * statements with this instance's message.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import app.dynamic.MessageData;
import app.mail.handler.DbStatementFunction;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;

public final class MessageInsertWithThread extends DatabaseWrite {
   public final MessageData message;

   public MessageInsertWithThread(MessageData message) {
      super((Job)null);
      this.message = message;
   }

   @Override
   public final kotlin.Unit write(StatementCachingDatabase database) {
      java.util.List statements = CollectionsKt.createListBuilder();
      // Unlike MessageInsertTransaction, this insert lists id as its first column, so the id comes
      // from the message and this write returns nothing.
      statements.add("\n        INSERT INTO message (\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
      statements.add("\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ");
      // For an unthreaded message the thread upsert is left out of the prepared set.
      if(this.message.thread != null) {
         statements.add("\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
      }

      // All statements go to one writeAll call together with this instance.
      database.writeAll(CollectionsKt.build(statements), new DbStatementFunction(2, this));
      return kotlin.Unit.INSTANCE;
   }
}
