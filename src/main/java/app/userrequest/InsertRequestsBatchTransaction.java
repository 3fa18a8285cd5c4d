/*
 * Replaces all stored user requests with a batch and returns the new ids in input order. write
 * passes the insert and delete texts to db.writeAll along with an InsertRequestsBatchBinder, which
 * receives statements keyed by those texts, deletes the old rows, inserts each request and fills
 * insertedIds.
 */
package app.userrequest;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class InsertRequestsBatchTransaction extends DatabaseWrite {
    /**
     * Five parallel lists, where index i across them describes one request; accounts sets how many
     * are written.
     */
    public final ArrayList accounts;
    public final ArrayList markers;
    public final ArrayList createdTimes;
    public final ArrayList arguments;
    public final ArrayList statuses;

    public InsertRequestsBatchTransaction(ArrayList accounts, ArrayList markers, ArrayList createdTimes, ArrayList arguments, ArrayList statuses) {
        super(null);
        this.accounts = accounts;
        this.markers = markers;
        this.createdTimes = createdTimes;
        this.arguments = arguments;
        this.statuses = statuses;
    }

    /**
     * Each list is copied into a new ArrayList, so later changes to the caller's lists do not
     * affect this write.
     */
    public InsertRequestsBatchTransaction(java.util.List accounts, java.util.List markers, java.util.List createdTimes, java.util.List arguments, java.util.List statuses) {
        this(new ArrayList(accounts), new ArrayList(markers), new ArrayList(createdTimes), new ArrayList(arguments), new ArrayList(statuses));
    }

    @Override
    public Object write(StatementCachingDatabase db) {
        // Sized to the request count; the binder fills it during writeAll.
        ArrayList insertedIds = new ArrayList(accounts.size());
        db.writeAll(CollectionsKt.listOf(new String[]{"\n"
                + "        INSERT INTO user_request (\n"
                + "            type,\n"
                + "            marker,\n"
                + "            ctime,\n"
                + "            arguments,\n"
                + "            status,\n"
                + "            postpone_until\n"
                + "        ) VALUES (?, ?, ?, ?, ?, ?);\n"
                + "    ", "\n"
                + "        DELETE FROM user_request;\n"
                + "    "}), new InsertRequestsBatchBinder(this, insertedIds));
        // Holds one id per request in input order, or is partly filled when an insert fails and
        // the exception propagates.
        return insertedIds;
    }
}
