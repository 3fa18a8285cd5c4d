/*
 * Looks up the contact data_id for each email in a list. The prepared statement goes to
 * MultiQueryFunction kind 0, which runs it once per email and returns a map from email to id.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

import java.util.ArrayList;
import java.util.Map;

public final class ContactDataIdQuery extends DatabaseQuery<Map<String, Long>> {
    public final ArrayList emails;

    public ContactDataIdQuery(ArrayList emails, Job requestContext) {
        super(requestContext);
        this.emails = emails;
    }

    @Override
    public Map<String, Long> read(DatabaseReader databaseReader) {
        return (Map) databaseReader.executeForResult("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", new MultiQueryFunction(0, this));
    }
}
