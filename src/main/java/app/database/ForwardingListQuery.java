package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class ForwardingListQuery extends DatabaseQuery<java.util.List<app.dynamic.ForwardingConfirmationData>> {
    public ForwardingListQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<app.dynamic.ForwardingConfirmationData> read(DatabaseReader db) {
        // Confirmed lanlator come first, then by id. Each forwarding_active row gives one
        // entry, so a forwarding with several active rows appears more than once.
        return CursorUtils.readCursorToList(db.query("\n        SELECT\n            forwarding.email AS email,\n            forwarding.confirmed AS confirmed\n        FROM forwarding_active\n        LEFT JOIN forwarding\n        ON forwarding_active.forwarding_id = forwarding.id\n        ORDER BY confirmed DESC, forwarding.id ASC;\n    ", new Object[0]), new ForwardingRowMapper(0));
    }
}
