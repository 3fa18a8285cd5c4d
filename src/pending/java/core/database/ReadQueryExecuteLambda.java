package core.database;

import i5.f_2;
import i5.j_2;

/* compiled from: ReadQuery.kt */
@f_2(c = "net.calrarex.mail.core.database.ReadQuery$execute$2", f = "ReadQuery.kt", l = {}, m = "invokeSuspend")
public final class ReadQueryExecuteLambda extends j_2 implements r5.l_2 {
    // Both captured values are fixed at construction and reused for every fresh copy.
    public final ReadQuery<Object> $query;
    public final DatabaseReader $transaction;

    public ReadQueryExecuteLambda(ReadQuery<Object> readQuery, DatabaseReader databaseReader, g5.e_2<? super ReadQueryExecuteLambda> continuation) {
        super(1, (g5.e_2) continuation);
        this.$query = readQuery;
        this.$transaction = databaseReader;
    }

    @Override
    public final Object g(Object obj) {
        g5.e_2 continuation = (g5.e_2) obj;
        return new ReadQueryExecuteLambda(this.$query, this.$transaction, continuation).u(c5.z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        // The read runs against the reader captured at construction, not one passed per call.
        return this.$query.read(this.$transaction);
    }
}
