/*
 * Reads every user_request row, ordered by id, into a list of RequestData using a CursorMapper
 * built with 3.
 */
package app.userrequest;

import app.request.model.RequestData;
import java.util.List;
import kotlinx.coroutines.Job;
import app.database.CursorMapper;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;

public final class UserRequestQuery extends DatabaseQuery<List<RequestData>> {
    public UserRequestQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public List<RequestData> read(DatabaseReader db) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder selectQuery = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("user_request");
        // Columns are listed in table order, and the cursor hands them to the mapper in this same
        // order.
        selectQuery.columns(new String[]{"id", "type", "marker", "ctime", "arguments", "status", "postpone_until"});
        // Ascending id order, so rows do not come back in unspecified storage order.
        selectQuery.orderBy("id");
        return CursorUtils.readCursorToList(db.queryWithStatement(selectQuery.create()), new CursorMapper(3));
    }
}
