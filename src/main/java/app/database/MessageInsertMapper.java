/*
 * Function with two kinds. Kind 0 runs inside MessageInsertTransaction's writeAll. It upserts the
 * thread row when present, inserts the message into folder 10002 with zeroed attachment columns,
 * stores the new id in the caller's ObjectRef and adds the message to folder counters through
 * FolderCounterBatch. Any other kind maps a cursor row's message id to a pair of that id and its
 * attachment summaries. It queries the attachment table only when the prepared statement in holder
 * gives a true result for that id.
 */
package app.database;

import android.database.Cursor;
import app.sql.StatementExtensions;
import app.dynamic.CreateMessageData;
import kotlin.jvm.internal.Ref;
import app.message.db.AttachmentQueries;
import app.core.util.CursorUtils;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.CursorReader;
import core.database.DatabaseReader;
import filter.NumberUtils;

import java.util.Map;

public final class MessageInsertMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;
   /**
    * Kind 0 expects a MessageInsertTransaction here; other kinds expect the prepared check
    * statement.
    */
   public final Object holder;
   /**
    * Kind 0 expects the Ref.ObjectRef for the new id; other kinds expect the DatabaseReader used
    * for the attachment query.
    */
   public final Object resultHolder;

   public MessageInsertMapper(int kind, Object holder, Object resultHolder) {
      this.kind = kind;
      this.holder = holder;
      this.resultHolder = resultHolder;
   }

   @Override
   public final Object invoke(Object argument) {
      Object resultHolder = this.resultHolder;
      Object holder = this.holder;
      switch(this.kind) {
      case 0:
         Map statements = (Map)argument;
         // The counter update must be in the map; getValue throws if it is not.
         FolderCounterBatch counterBatch = new FolderCounterBatch((SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
         CreateMessageData message = ((MessageInsertTransaction)holder).message;
         Long thread = message.thread;
         // The thread statement is in the map only when thread is non-null, matching the list
         // MessageInsertTransaction builds.
         if(thread != null) {
            // ON CONFLICT makes this an upsert: a new thread starts with 1 message, and an
            // existing one gains 1.
            SupportSQLiteStatement threadInsert = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
            threadInsert.bindLong(1, thread.longValue());
            threadInsert.executeInsert();
         }

         SupportSQLiteStatement messageInsert = (SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO message (\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
         // The folder is fixed at 10002, and the same id is passed to recordMessage below, so the
         // counters go to the folder the row was written to.
         messageInsert.bindLong(1, 10002L);
         messageInsert.bindLong(2, message.ctime);
         int flags = message.flags;
         messageInsert.bindLong(3, (long)flags);
         byte icon = message.icon;
         messageInsert.bindLong(4, (long)icon);
         // has_attachments, regular_attachment_count and regular_attachment_category_flags all
         // start at 0.
         messageInsert.bindLong(5, 0L);
         messageInsert.bindLong(6, 0L);
         messageInsert.bindLong(7, 0L);
         StatementExtensions.bindNullableLong(messageInsert, 8, message.mtime);
         StatementExtensions.bindNullableLong(messageInsert, 9, thread);
         StatementExtensions.bindNullableLong(messageInsert, 10, message.contentId);
         long messageId = messageInsert.executeInsert();
         if(messageId == -1L) {
            throw new IllegalStateException("Message data records have not been inserted");
         }

         Ref.ObjectRef result = (Ref.ObjectRef)resultHolder;
         // MessageInsertTransaction reads this value after writeAll returns.
         result.element = Long.valueOf(messageId);
         // Example: an unread, unseen message with icon 1 adds 1 to unread, unseen and total of
         // 10002 and, if 10002 is outside the system ids, of 20003 and 20002 too. flush then
         // writes one update for each folder it touched.
         counterBatch.recordMessage(10002L, flags, icon);
         counterBatch.flush();
         return kotlin.Unit.INSTANCE;
      default:
         // Column 0 of the row is taken as the message id.
         long id = ((CursorReader)argument).cursor.getLong(0);
         SupportSQLiteStatement statement = (SupportSQLiteStatement)holder;
         statement.bindLong(1, id);
         Object attachments;
         // The statement's long result is read as a boolean; a false result skips the query and
         // yields an empty list.
         if(NumberUtils.toBoolean(statement.simpleQueryForLong())) {
            SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("attachment");
            builder.columns(AttachmentQueries.ATTACHMENT_SUMMARY_COLUMNS);
            Long[] args = new Long[]{id};
            // Only attachments of this message with no content_id and bit 1 set in flags are
            // summarized.
            builder.selection("\n        message_id = ? AND content_id IS NULL AND flags & 1 = 1\n    ", args);
            androidx.sqlite.db.SupportSQLiteQuery query = builder.create();
            Cursor cursor = ((DatabaseReader)resultHolder).query(query);
            attachments = CursorUtils.readCursorToList(cursor, new CursorRowMapper(1));
         } else {
            attachments = kotlin.collections.EmptyList.INSTANCE;
         }

         return new kotlin.Pair<>(Long.valueOf(id), attachments);
      }
   }
}
