/*
 * Lists the email of each active forwarding entry, confirmed ones first and then alphabetically.
 * Because of the LEFT JOIN, an active row without a matching forwarding yields a null string, and
 * FirstStringMapper(0) reads column 0 of each row.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;

public final class ForwardingEmailsQuery extends DatabaseQuery<java.util.List<String>> {
    public ForwardingEmailsQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<String> read(DatabaseReader databaseReader) {
        return CursorUtils.readCursorToList(databaseReader.query("\n        SELECT forwarding.email AS email\n        FROM forwarding_active\n        LEFT JOIN forwarding\n        ON forwarding_active.forwarding_id = forwarding.id\n        ORDER BY confirmed DESC, email;\n    ", new Object[0]), new FirstStringMapper(0));
    }
}
