/*
 * Removes the forwarding_active row for one forwarding id by binding it to parameter 1 and running
 * the statement once.
 */
package app.db;

public final class DeleteForwardingActiveStatement implements kotlin.jvm.functions.Function1 {
    public final long forwardingId;

    public DeleteForwardingActiveStatement(long j) {
        this.forwardingId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        sqlStatement.bindLong(1, this.forwardingId);
        // The affected row count is ignored, so an id with no active row is not an error.
        sqlStatement.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
