/*
 * Query for a list of message ids that prepares two lookups by id, one for folder and one for
 * content_id. SwitchDispatcher kind 2 uses them to build a map from id to a pair of longs.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.handler.SwitchDispatcher;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;

import java.util.ArrayList;

public final class MessageFolderQuery2 extends DatabaseQuery<java.util.Map<Long, kotlin.Pair<Long, Long>>> {
   public final ArrayList ids;

   /**
    * Keeps the given list itself, so later changes by the caller are seen by the query.
    */
   public MessageFolderQuery2(ArrayList ids) {
      super((Job)null);
      this.ids = ids;
   }

   /**
    * Copies the list, so later changes to the caller's list do not reach the query.
    */
   public MessageFolderQuery2(java.util.List<Long> ids) {
      super((Job)null);
      this.ids = new ArrayList(ids);
   }

   @Override
   public final java.util.Map<Long, kotlin.Pair<Long, Long>> read(DatabaseReader reader) {
      return (java.util.Map) reader.executeForMap(CollectionsKt.listOf(new String[]{"\n        SELECT folder FROM message WHERE id = ?;\n    ", "\n        SELECT content_id FROM message WHERE id = ?;\n    "}), new SwitchDispatcher(2, this));
   }
}
