/*
 * Inserts one user request row and returns its id. write passes the SQL and an InsertRequestBinder
 * to db.write; the binder binds the fields, executes, and stores the id in a Ref that write then
 * reads.
 */
package app.userrequest;

import app.db.messages.DatabaseWrite;
import app.request.model.RequestStatus;
import core.database.StatementCachingDatabase;
import kotlin.jvm.internal.Ref;
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType;

public final class InsertRequestTransaction extends core.database.WriteQuery<Long> {
    /**
     * Written to the type column by its enum name.
     */
    public final RequestType account;
    public final String marker;
    /**
     * Stored unchanged in the ctime column.
     */
    public final long createdTime;
    public final String arguments;
    public final RequestStatus status;

    public InsertRequestTransaction(RequestType account, String marker, long createdTime, String arguments, RequestStatus status) {
        super(null);
        this.account = account;
        this.marker = marker;
        this.createdTime = createdTime;
        this.arguments = arguments;
        this.status = status;
    }

    @Override
    public Long write(StatementCachingDatabase db) {
        // The binder returns Unit, so this Ref is its only way to pass the id out.
        Ref.ObjectRef<Long> insertedId = new Ref.ObjectRef<>();
        db.write("\n"
                + "        INSERT INTO user_request (\n"
                + "            type,\n"
                + "            marker,\n"
                + "            ctime,\n"
                + "            arguments,\n"
                + "            status,\n"
                + "            postpone_until\n"
                + "        ) VALUES (?, ?, ?, ?, ?, ?);\n"
                + "    ", new InsertRequestBinder(this, insertedId));
        Long id = insertedId.element;
        // Null means the binder did not reach its assignment, so no id can be reported and the
        // write fails with IllegalStateException.
        if (id == null) {
            throw new IllegalStateException("User request was not inserted");
        }
        return id;
    }
}
