/*
 * Deletes every row of the contact table in a single database write, passing the caller's Job to
 * the parent write as its request context.
 */
package app.db;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ContactDeleteAll extends DatabaseWrite {

    public ContactDeleteAll(Job requestContext) {
        super(requestContext);
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // ScalarLongMapper of kind 1 is the block handed to write with this statement.
        database.write("\n        DELETE FROM contact;\n    ", new ScalarLongMapper(1));

        return Unit.INSTANCE;
    }
}
