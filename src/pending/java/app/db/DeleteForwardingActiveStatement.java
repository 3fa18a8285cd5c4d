package app.db;

public final class DeleteForwardingActiveStatement implements r5.l_2 {
    public final long forwardingId;

    public DeleteForwardingActiveStatement(long j) {
        this.forwardingId = j;
    }

    @Override
    public final Object g(Object obj) {
        K0.g_2 sqlStatement = (K0.g_2) obj;
        // Deletes every active marker for this id. Zero rows affected is not treated as an error.
        sqlStatement.bindLong(1, this.forwardingId);
        sqlStatement.executeUpdateDelete();
        return c5.z_2.a;
    }
}
