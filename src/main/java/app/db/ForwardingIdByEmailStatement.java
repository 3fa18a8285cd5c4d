/*
 * Looks up the id of the forwarding row whose email matches the owning
 * RemoveForwardingTransaction. When no row matches, simpleQueryForLong throws SQLiteDoneException,
 * which RemoveForwardingTransaction catches and treats as nothing to delete.
 */
package app.db;

public final class ForwardingIdByEmailStatement implements kotlin.jvm.functions.Function1 {
    public final RemoveForwardingTransaction forwarding;

    public ForwardingIdByEmailStatement(RemoveForwardingTransaction removeForwardingTransaction) {
        this.forwarding = removeForwardingTransaction;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        sqlStatement.bindString(1, this.forwarding.email);
        return Long.valueOf(sqlStatement.simpleQueryForLong());
    }
}
