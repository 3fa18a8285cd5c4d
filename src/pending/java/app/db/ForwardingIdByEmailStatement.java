package app.db;

public final class ForwardingIdByEmailStatement implements r5.l_2 {
    public final RemoveForwardingTransaction forwarding;

    public ForwardingIdByEmailStatement(RemoveForwardingTransaction removeForwardingTransaction) {
        this.forwarding = removeForwardingTransaction;
    }

    @Override
    public final Object g(Object obj) {
        K0.g_2 sqlStatement = (K0.g_2) obj;
        sqlStatement.bindString(1, this.forwarding.email);
        // The email is the only parameter; the first column of the first row is returned as a
        // Long.
        return Long.valueOf(sqlStatement.simpleQueryForLong());
    }
}
