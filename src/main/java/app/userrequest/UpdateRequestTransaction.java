/*
 * Overwrites the type, marker, ctime, arguments, status and postpone_until columns of one
 * user_request row, matched by id. The seven placeholders are filled through a MiscStatementLambda
 * built with 2 and this transaction.
 */
package app.userrequest;

import app.database.MiscStatementLambda;
import app.db.messages.DatabaseWrite;
import app.request.model.RequestStatus;
import core.database.StatementCachingDatabase;
import kotlin.Unit;
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType;

public final class UpdateRequestTransaction extends DatabaseWrite {
    /**
     * Selects the row to change; when no row has this id, the UPDATE changes nothing and raises no
     * error.
     */
    public final long id;
    public final RequestType account;
    public final String marker;
    public final long createdTime;
    public final String arguments;
    /**
     * The SQL has separate status and postpone_until columns, both set from this single value.
     */
    public final RequestStatus status;

    public UpdateRequestTransaction(long id, RequestType account, String marker, long createdTime, String arguments, RequestStatus status) {
        super(null);
        this.id = id;
        this.account = account;
        this.marker = marker;
        this.createdTime = createdTime;
        this.arguments = arguments;
        this.status = status;
    }

    @Override
    public Object write(StatementCachingDatabase db) {
        db.write("\n"
                + "        UPDATE user_request\n"
                + "        SET \n"
                + "            type = ?,\n"
                + "            marker = ?,\n"
                + "            ctime = ?,\n"
                + "            arguments = ?,\n"
                + "            status = ?,\n"
                + "            postpone_until = ?\n"
                + "        WHERE id = ?;\n"
                + "    ", new MiscStatementLambda(2, this));
        // Unit is returned because the caller receives no row count.
        return Unit.INSTANCE;
    }
}
