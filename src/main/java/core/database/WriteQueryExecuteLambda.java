/*
 * Binds one WriteQuery to one StatementCachingDatabase as a one-argument suspending block. invoke
 * builds a new instance around the caller's continuation and runs invokeSuspend, which applies
 * write and returns its value.
 */
package core.database;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: WriteQuery.kt */
@DebugMetadata(c = "net.calrarex.mail.core.database.WriteQuery$execute$2", f = "WriteQuery.kt", l = {}, m = "invokeSuspend")
public final class WriteQueryExecuteLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final WriteQuery<Object> $query;
    public final StatementCachingDatabase $transaction;

    public WriteQueryExecuteLambda(WriteQuery<Object> writeQuery, StatementCachingDatabase statementCachingDatabase, kotlin.coroutines.Continuation<? super WriteQueryExecuteLambda> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.$query = writeQuery;
        this.$transaction = statementCachingDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        // A new instance per invoke keeps each run's continuation separate; Unit is passed in as
        // the starting result.
        return new WriteQueryExecuteLambda(this.$query, this.$transaction, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before write runs, so the query never sees a
        // failure value.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.$query.write(this.$transaction);
    }
}
