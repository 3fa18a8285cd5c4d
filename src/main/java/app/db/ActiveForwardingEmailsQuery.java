/*
 * Lists the email of each forwarding marked active, joining forwarding_active to forwarding by id
 * and reading the aliased email column of each row with EmailCursorMapper kind 0.
 */
package app.db;

import java.util.List;
import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

public final class ActiveForwardingEmailsQuery extends DatabaseQuery<List<String>> {
    @Override
    public final List<String> read(DatabaseReader databaseReader) {
        // Because of the LEFT JOIN, an active marker whose forwarding row is gone still yields a
        // row, with a NULL email.
        return CursorUtils.readCursorToList(databaseReader.query("\n        SELECT forwarding.email AS email FROM forwarding_active\n        LEFT JOIN forwarding \n            ON forwarding_active.forwarding_id = forwarding.id;\n    ", new Object[0]), new EmailCursorMapper(0));
    }

    public ActiveForwardingEmailsQuery(Job requestContext) {
        super(requestContext);
    }
}
