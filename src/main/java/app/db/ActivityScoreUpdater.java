/*
 * Carries an email-to-score map and writes those scores into contact_data.activity_score through
 * one cached UPDATE statement.
 */
package app.db;

import java.util.Map;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ActivityScoreUpdater extends DatabaseWrite {
    public final Map<String, Float> scores;

    public ActivityScoreUpdater(Map scores) {
        super(null);
        this.scores = scores;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase database) {
        // Parameter 1 is the new score and parameter 2 the contact_data id, so a callback binding
        // them must use that order.
        database.write("\n        UPDATE contact_data\n        SET activity_score = ?\n        WHERE id = ?;\n    ", new InsertContactDataTransaction(0, database, this));
        return kotlin.Unit.INSTANCE;
    }
}
