/*
 * Write that stores a map of numeric keys to string values in key_value with INSERT OR REPLACE, so
 * existing keys are overwritten. The constructor checks the map before any write happens.
 * LoadFunction kind 2 binds and runs the statement with this instance.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import accounts.LoadFunction;
import core.database.StatementCachingDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyValueStore extends DatabaseWrite {
   public final Object values;

   public KeyValueStore(Map values) {
      super((Job)null);
      this.values = values;
      // Example: a map containing key 5 fails here with IllegalArgumentException, while an empty
      // map passes.
      List allowedKeys = CollectionsKt.listOf(new Long[]{1L, 2L, 3L, 4L});
      if(!values.isEmpty()) {
         // Keys are read as Number, so a non-numeric key fails with ClassCastException before the
         // allowed-key check.
         for(Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
            if(!allowedKeys.contains(((Number)entry.getKey()).longValue())) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         }
      }

      // The value stored under key 1 must be parseable when present
      String firstValue = (String)((Map)this.values).get(1L);
      // A missing value for key 1 passes. Only a present value that StringsKt.toLongOrNull rejects
      // fails.
      if(firstValue != null && StringsKt.toLongOrNull(firstValue) == null) {
         // Example: "12" passes and "abc" throws here.
         throw new IllegalArgumentException("Required value was null.");
      }
   }

   @Override
   public final kotlin.Unit write(StatementCachingDatabase database) {
      // A single statement is prepared, and LoadFunction kind 2 receives this instance to bind its
      // entries.
      database.write("\n        INSERT OR REPLACE INTO key_value (\n            id,\n            value\n        ) VALUES (?, ?);\n    ", new LoadFunction(2, this));
      return kotlin.Unit.INSTANCE;
   }
}
