/*
 * Function that receives a prepared contact-score update statement and asks the database to
 * prepare a lookup of a contact's data_id by email. It then hands both statements to
 * ContactScoreUpdater, which applies each score.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementCachingDatabase;

public final class ContactDataIdLookup implements kotlin.jvm.functions.Function1 {
   public final StatementCachingDatabase database;
   public final ContactActivityUpdate callback;

   public ContactDataIdLookup(StatementCachingDatabase database, ContactActivityUpdate callback) {
      this.database = database;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      SupportSQLiteStatement updateStatement = (SupportSQLiteStatement)argument;
      ContactScoreUpdater updater = new ContactScoreUpdater(this.callback, updateStatement);
      // The updater is passed as the callback for the lookup SQL and casts its argument to
      // SupportSQLiteStatement, so it gets the compiled lookup from this call.
      this.database.query("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", updater);
      return kotlin.Unit.INSTANCE;
   }
}
