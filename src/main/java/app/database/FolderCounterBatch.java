/*
 * Accumulates per-folder deltas of unread, unseen and total counts in memory and writes them with
 * one prepared folder-update statement. Callers record messages with recordMessage, or adjust
 * counters from countersFor directly, and then call flush, which binds four values per folder and
 * executes the statement. A message in a folder outside FolderIdSets.systemIds is also counted in
 * folder 20003 when unread and in folder 20002 when its icon is positive.
 */
package app.database;

import app.flow.chunk.TaskAwaiter;
import app.mail.folder.FolderIdSets;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FolderCounterBatch {
   public final SupportSQLiteStatement statement;
   /**
    * Maps a boxed folder id to its FolderCounters; entries are created lazily by countersFor, and
    * flush does not clear them, so a second flush binds the same deltas again.
    */
   public final HashMap counters;

   public FolderCounterBatch(SupportSQLiteStatement statement) {
      this.statement = statement;
      this.counters = new HashMap();
   }

   /**
    * Iterates in HashMap order, so the order in which folder rows are updated is unspecified.
    */
   public final void flush() {
      Iterator iterator = this.counters.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         long folderId = ((Number)entry.getKey()).longValue();
         FolderCounterBatch.FolderCounters folderCounters = (FolderCounterBatch.FolderCounters)entry.getValue();
         long unread = folderCounters.unread;
         // Folders whose counters did not change are skipped
         if(unread != 0L || folderCounters.unseen != 0L || folderCounters.total != 0L) {
            SupportSQLiteStatement statement = this.statement;
            // Binding order follows the update's placeholders: unread, unseen and total deltas,
            // then the folder id for the WHERE clause.
            statement.bindLong(1, unread);
            statement.bindLong(2, folderCounters.unseen);
            statement.bindLong(3, folderCounters.total);
            statement.bindLong(4, folderId);
            statement.executeUpdateDelete();
         }
      }

   }

   /**
    * Returns the mutable counters for a folder, inserting a zeroed entry on first use so repeated
    * calls with the same id share one object.
    */
   public final FolderCounterBatch.FolderCounters countersFor(long folderId) {
      HashMap counters = this.counters;
      FolderCounterBatch.FolderCounters folderCounters = (FolderCounterBatch.FolderCounters)counters.get(Long.valueOf(folderId));
      if(folderCounters == null) {
         folderCounters = new FolderCounterBatch.FolderCounters();
         Long key = Long.valueOf(folderId);
         counters.put(key, folderCounters);
      }

      return folderCounters;
   }

   /**
    * unread comes from TaskAwaiter.lacksFlag with mask 4 and unseen from hasFlag with mask 262144.
    * Example: an unread, unseen message with icon 1 in a folder outside the system ids adds one to
    * unread, unseen and total of its own folder, of 20003 and of 20002.
    */
   public final void recordMessage(long folderId, int flags, byte icon) {
      boolean unread = TaskAwaiter.lacksFlag(flags, 4);
      boolean unseen = TaskAwaiter.hasFlag(flags, 262144);
      this.countersFor(folderId).increment(unread, unseen);
      // Messages in system folders count only toward their own folder.
      if(!FolderIdSets.systemIds.contains(folderId)) {
         if(unread) {
            // Folder 20003 receives only unread messages, so its unread and total grow together.
            this.countersFor(20003L).increment(true, unseen);
         }

         if(icon > 0) {
            this.countersFor(20002L).increment(unread, unseen);
         }
      }

   }

   /**
    * Fields hold signed deltas, not absolute counts; they go negative when decrements outnumber
    * increments.
    */
   public static final class FolderCounters {
      public long unread;
      public long unseen;
      public long total;

      /**
       * total always moves by one; unread and unseen move only when their argument is true.
       */
      public final void increment(boolean unread, boolean unseen) {
         if(unread) {
            ++this.unread;
         }

         if(unseen) {
            ++this.unseen;
         }

         ++this.total;
      }

      public final void decrement(boolean unread, boolean unseen) {
         if(unread) {
            --this.unread;
         }

         if(unseen) {
            --this.unseen;
         }

         --this.total;
      }

      /**
       * add and remove just delegate to increment and decrement.
       */
      public final void add(boolean unread, boolean unseen) {
         increment(unread, unseen);
      }

      public final void remove(boolean unread, boolean unseen) {
         decrement(unread, unseen);
      }

      /**
       * Counts a deleted message out of the folder.
       */
      public final void apply(boolean unread, boolean unseen) {
         decrement(unread, unseen);
      }
   }
}
