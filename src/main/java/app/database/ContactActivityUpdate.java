/*
 * Records activity scores on contact rows. write runs one UPDATE that sets
 * contact_data.activity_score by id, handing the database and this object, which carries scores,
 * to ContactDataIdLookup.
 */
package app.database;

import java.util.Map;

import kotlin.Unit;
import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;

public final class ContactActivityUpdate extends DatabaseWrite {
    public final Map<String, Float> scores;

    public ContactActivityUpdate(Map map) {
        super(null);
        this.scores = map;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE contact_data\n        SET activity_score = ?\n        WHERE id = ?;\n    ", new ContactDataIdLookup(statementCachingDatabase, this));
        return Unit.INSTANCE;
    }
}
