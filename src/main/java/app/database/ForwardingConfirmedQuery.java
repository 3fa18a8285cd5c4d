/*
 * Tells whether a forwarding address is confirmed. It reads the confirmed column for the email and
 * converts the long to a boolean.
 */
package app.database;

import filter.NumberUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class ForwardingConfirmedQuery extends DatabaseQuery<Boolean> {

    public final String email;

    public ForwardingConfirmedQuery(String str) {
        super(null);
        this.email = str;
    }

    @Override
    public final Boolean read(DatabaseReader reader) {
        String sql = "\n        SELECT confirmed FROM forwarding\n        WHERE email = ?;\n    ";
        // QueryActionDispatch kind 0 binds the email and yields 0 when no row matches, so an
        // unknown email reads as false.
        Object result = reader.executeInsert(sql, new QueryActionDispatch(0, this));
        return Boolean.valueOf(NumberUtils.toBoolean(((Number) result).longValue()));
    }
}
