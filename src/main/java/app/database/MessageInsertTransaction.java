/*
 * Write that inserts a new message and returns its database id. It assembles the statements
 * MessageInsertMapper kind 0 needs: the message insert, the folder counter update and, only for
 * threaded messages, the thread upsert. It runs them in one writeAll call and then reads the id
 * the mapper stored in a shared ObjectRef.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import app.dynamic.CreateMessageData;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;

import java.io.IOException;

public final class MessageInsertTransaction extends core.database.WriteQuery<Long> {
   public final CreateMessageData message;

   public MessageInsertTransaction(CreateMessageData message) {
      super((Job)null);
      this.message = message;
   }

   @Override
   public final Long write(StatementCachingDatabase database) {
      try {
         Ref.ObjectRef result = new Ref.ObjectRef();
         // The list is built conditionally so the thread statement is prepared only when the
         // mapper will look it up.
         java.util.List statements = CollectionsKt.createListBuilder();
         statements.add("\n        INSERT INTO message (\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
         statements.add("\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ");
         if(this.message.thread != null) {
            statements.add("\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
         }

         // The mapper gets this instance to read the message from and result to write the new id
         // into.
         database.writeAll(CollectionsKt.build(statements), new MessageInsertMapper(0, this, result));
         Long messageId = (Long)result.element;
         // A null id means the mapper never set it; that is reported as IOException.
         if(messageId == null) {
            throw new IOException();
         } else {
            return messageId;
         }
      } catch (Throwable error) {
         // Rethrows the original exception, so callers see its real type, whether checked or not.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so any Throwable passes through unchanged.
      throw (T) thrown;
   }
}
