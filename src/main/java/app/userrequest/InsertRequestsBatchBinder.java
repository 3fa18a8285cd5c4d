/*
 * Replaces the whole user_request table with a batch of requests. It takes a map from SQL text to
 * prepared statement, runs the delete first, then binds and inserts each request in turn and
 * appends each new id to the list that InsertRequestsBatchTransaction returns.
 */
package app.userrequest;

import android.database.sqlite.SQLiteDoneException;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.request.model.RequestStatus;
import app.sql.StatementExtensions;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType;

public final class InsertRequestsBatchBinder implements Function1 {

    public final InsertRequestsBatchTransaction requests;
    public final ArrayList insertedIds;

    public InsertRequestsBatchBinder(InsertRequestsBatchTransaction requests, ArrayList insertedIds) {
        this.requests = requests;
        this.insertedIds = insertedIds;
    }

    @Override
    public Object invoke(Object obj) {
        Map statements = (Map) obj;
        // Statements are looked up by their exact SQL text; getValue throws NoSuchElementException
        // on a miss, so these strings must match those passed to writeAll in
        // InsertRequestsBatchTransaction character for character.
        SupportSQLiteStatement statement = (SupportSQLiteStatement) MapsKt.getValue(statements, "\n"
                + "        INSERT INTO user_request (\n"
                + "            type,\n"
                + "            marker,\n"
                + "            ctime,\n"
                + "            arguments,\n"
                + "            status,\n"
                + "            postpone_until\n"
                + "        ) VALUES (?, ?, ?, ?, ?, ?);\n"
                + "    ");
        // All stored requests are replaced by the given ones.
        ((SupportSQLiteStatement) MapsKt.getValue(statements, "\n"
                + "        DELETE FROM user_request;\n"
                + "    ")).execute();
        // The five lists are parallel and accounts sets the count; for example, with three
        // accounts but two markers, the third pass throws IndexOutOfBoundsException.
        int n = requests.accounts.size();
        // One statement is reused for every row, and all six slots are rebound on each pass, so no
        // value carries over from the previous request.
        for (int i = 0; i < n; i++) {
            statement.bindString(1, ((RequestType) requests.accounts.get(i)).name());
            statement.bindString(2, (String) requests.markers.get(i));
            statement.bindLong(3, ((Number) requests.createdTimes.get(i)).longValue());
            statement.bindString(4, (String) requests.arguments.get(i));
            statement.bindLong(5, ((RequestStatus) requests.statuses.get(i)).code);
            StatementExtensions.bindNullableLong(statement, 6, ((RequestStatus) requests.statuses.get(i)).getPostponedUntil());
            // executeInsert returns the new rowid, or -1 when the row was not inserted.
            long id = statement.executeInsert();
            Long longValue = Long.valueOf(id);
            // Any negative id counts as a failed insert; for example, -1 becomes null and raises
            // SQLiteDoneException, which stops the remaining rows.
            if (id < 0) {
                longValue = null;
            }
            if (longValue == null) {
                throw new SQLiteDoneException("User request was not inserted");
            }
            // Ids are appended in input order, so insertedIds index i belongs to request i.
            insertedIds.add(longValue);
        }
        return Unit.INSTANCE;
    }
}
