/*
 * Reads every row of the forwarding table, with five columns in a fixed order, into a list of
 * PreloadForwardingData through a cursor mapper. No selection, limit or ordering is applied, so
 * the row order is whatever the database returns.
 */
package app.db;

import app.preload.PreloadForwardingData;
import java.util.List;
import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.database.ContactDisplayMapper;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;

public final class ForwardingQuery extends DatabaseQuery<List<PreloadForwardingData>> {

    public ForwardingQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public List<PreloadForwardingData> read(DatabaseReader reader) {
        SupportSQLiteQueryBuilder query = SupportSQLiteQueryBuilder.builder("forwarding");
        // This order is the column order of the cursor handed to ContactDisplayMapper, so any
        // change must match what that mapper reads.
        String[] columns = new String[] {
                "email",
                "confirmed",
                "request_id",
                "request_status",
                "request_expires_at"
        };
        query.columns(columns);
        ContactDisplayMapper mapper =
                new ContactDisplayMapper(1);

        return CursorUtils.readCursorToList(reader.query(query.create()), mapper);
    }
}
