package core.database;

import i5.f_2;
import i5.j_2;

/* compiled from: WriteQuery.kt */
@f_2(c = "net.calrarex.mail.core.database.WriteQuery$execute$2", f = "WriteQuery.kt", l = {}, m = "invokeSuspend")
public final class WriteQueryExecuteLambda extends j_2 implements r5.l_2 {
    public final WriteQuery<Object> $query;
    // Writes get the statement-caching database rather than a plain reader.
    public final StatementCachingDatabase $transaction;

    public WriteQueryExecuteLambda(WriteQuery<Object> writeQuery, StatementCachingDatabase statementCachingDatabase, g5.e_2<? super WriteQueryExecuteLambda> continuation) {
        super(1, (g5.e_2) continuation);
        this.$query = writeQuery;
        this.$transaction = statementCachingDatabase;
    }

    @Override
    public final Object g(Object obj) {
        g5.e_2 continuation = (g5.e_2) obj;
        return new WriteQueryExecuteLambda(this.$query, this.$transaction, continuation).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // The write runs against the database captured at construction.
        return this.$query.write(this.$transaction);
    }
}
