/*
 * Query that reads the flags of the listed messages under a bit-mask condition and returns a map
 * keyed by message id. CompositeFunction kind 1 receives this query, with its ids, mask and
 * matchAll, and the SELECT that executeForResult handles.
 */
package app.database;

import app.attachments.CompositeFunction;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

import java.util.List;

public final class MessageFlagsQuery extends DatabaseQuery<java.util.Map<Long, ?>> {
   public final List<Long> ids;
   public final int flags;
   /**
    * true requires every bit of flags to be set; false requires none of them, as bound by
    * MessageFlagsLookup.
    */
   public final boolean matchAll;

   public MessageFlagsQuery(List<Long> ids, int flags, boolean matchAll, Job context) {
      super(context);
      this.ids = ids;
      this.flags = flags;
      this.matchAll = matchAll;
   }

   @Override
   public final java.util.Map<Long, ?> read(DatabaseReader reader) {
      CompositeFunction mapper = new CompositeFunction(1, this);
      return (java.util.Map) reader.executeForResult("\n        SELECT flags FROM message WHERE id = ? AND (flags & ?) = ?;\n    ", mapper);
   }
}
