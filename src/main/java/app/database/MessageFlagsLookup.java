/*
 * Per-id function used with MessageFlagsQuery that binds a message id and the query's mask into
 * the flags SELECT. It returns the id paired with the stored flags, or null when the lookup gives
 * no value.
 */
package app.database;

import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageFlagsLookup implements kotlin.jvm.functions.Function1 {
   public final SupportSQLiteStatement statement;
   public final MessageFlagsQuery flagsQuery;

   public MessageFlagsLookup(SupportSQLiteStatement statement, MessageFlagsQuery flagsQuery) {
      this.statement = statement;
      this.flagsQuery = flagsQuery;
   }

   @Override
   public final Object invoke(Object argument) {
      Long messageId = (Long)argument;
      long idValue = messageId;
      SupportSQLiteStatement statement = this.statement;
      statement.bindLong(1, idValue);
      MessageFlagsQuery query = this.flagsQuery;
      statement.bindLong(2, query.flags);
      // With matchAll the condition (flags & mask) = mask requires every masked bit; otherwise
      // (flags & mask) = 0 requires none. Example: mask 6 and flags 2 match neither case, since 2
      // is neither 6 nor 0.
      statement.bindLong(3, query.matchAll ? query.flags : 0L);
      Long flagsValue = ComponentFactory.queryLongOrNull(statement);
      Integer flags;
      if(flagsValue != null) {
         // Flags are narrowed to int, the same type as the mask.
         flags = (int)flagsValue.longValue();
      } else {
         flags = null;
      }

      // A null result from queryLongOrNull leads to a null return instead of a pair.
      return flags != null ? new kotlin.Pair<>(messageId, flags) : null;
   }
}
