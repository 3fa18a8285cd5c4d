/*
 * For each email-to-score entry in a ContactActivityUpdate, looks up the contact's data_id with
 * the lookup statement passed as the argument. It then binds the score and data_id into the stored
 * update statement and runs it. Both statements are reused on every pass by rebinding their
 * parameters.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.Map;

public final class ContactScoreUpdater implements kotlin.jvm.functions.Function1 {
   public final ContactActivityUpdate scores;
   public final SupportSQLiteStatement statement;

   public ContactScoreUpdater(ContactActivityUpdate scores, SupportSQLiteStatement statement) {
      this.scores = scores;
      this.statement = statement;
   }

   @Override
   public final Object invoke(Object argument) {
      SupportSQLiteStatement dataIdQuery = (SupportSQLiteStatement)argument;
      Iterator iterator = ((Map)this.scores.scores).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String email = (String)entry.getKey();
         float score = ((Number)entry.getValue()).floatValue();
         dataIdQuery.bindString(1, email);
         // simpleQueryForLong expects a row; if no contact has this email it throws instead of
         // returning a value, which ends the loop for the remaining entries.
         long dataId = dataIdQuery.simpleQueryForLong();
         SupportSQLiteStatement statement = this.statement;
         // Parameter 1 is the score widened to double and parameter 2 the data_id, so the update
         // SQL must order its placeholders the same way.
         statement.bindDouble(1, (double)score);
         statement.bindLong(2, dataId);
         statement.executeUpdateDelete();
      }

      return kotlin.Unit.INSTANCE;
   }
}
