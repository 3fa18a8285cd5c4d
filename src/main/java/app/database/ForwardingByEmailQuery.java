/*
 * Looks up the forwarding entry for one email. The query selects the five forwarding columns for
 * that email, maps rows with CursorRowMapper2 kind 0, and returns the first row, or null when the
 * email has no entry. The Job given at construction is handed to the DatabaseQuery base.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.ForwardingData;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;

import java.util.List;

public final class ForwardingByEmailQuery extends DatabaseQuery<ForwardingData> {
    public final String email;

    public ForwardingByEmailQuery(String email, Job requestContext) {
        super(requestContext);
        this.email = email;
    }

    @Override
    public final ForwardingData read(DatabaseReader reader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("forwarding");
        queryBuilder.columns(new String[]{"email", "confirmed", "request_id", "request_status", "request_expires_at"});
        String str = this.email;
        // The email is passed as a bound argument rather than spliced into the SQL text.
        queryBuilder.selection("\n        email = ?\n    ", new String[]{str});
        List listReadCursorToList = CursorUtils.readCursorToList(reader.query(queryBuilder.create()), new CursorRowMapper2(0));
        return (ForwardingData) kotlin.collections.CollectionsKt.firstOrNull(listReadCursorToList);
    }
}
