/*
 * Counts the rows of the contact table as a query whose result is a Long. The statement goes
 * through the reader's executeInsert call with a CountMapper.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class ContactCountQuery extends DatabaseQuery<Long> {

    public ContactCountQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public Long read(DatabaseReader databaseReader) {
        return databaseReader.executeInsert("\n        SELECT COUNT(*) FROM contact;\n    ", new CountMapper());
    }
}
