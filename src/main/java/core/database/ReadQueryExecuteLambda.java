/*
 * Wraps one ReadQuery and one DatabaseReader as a one-argument suspending block. invoke makes a
 * new instance with the caller's continuation and runs invokeSuspend, which calls read on the
 * reader. With no suspension point in between, the read finishes in that single call.
 */
package core.database;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: ReadQuery.kt */
@DebugMetadata(c = "net.calrarex.mail.core.database.ReadQuery$execute$2", f = "ReadQuery.kt", l = {}, m = "invokeSuspend")
public final class ReadQueryExecuteLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ReadQuery<Object> $query;
    public final DatabaseReader $transaction;

    public ReadQueryExecuteLambda(ReadQuery<Object> readQuery, DatabaseReader databaseReader, kotlin.coroutines.Continuation<? super ReadQueryExecuteLambda> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.$query = readQuery;
        this.$transaction = databaseReader;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        return new ReadQueryExecuteLambda(this.$query, this.$transaction, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; invoke passes Unit, so execution
        // continues to read.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.$query.read(this.$transaction);
    }
}
