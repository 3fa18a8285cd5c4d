/*
 * Base class for a query that changes data and yields T. Subclasses implement write against a
 * StatementCachingDatabase, and execute runs it through produceResult with the flag set to true.
 */
package core.database;

import app.support.CompletableResult;

/* compiled from: WriteQuery.kt */
public abstract class WriteQuery<T> extends CompletableResult<T> {

    public abstract T write(StatementCachingDatabase statementCachingDatabase);

    public WriteQuery() {
        super(null);
    }

    public WriteQuery(kotlinx.coroutines.Job context) {
        super(context);
    }

    public final Object execute(StatementCachingDatabase statementCachingDatabase, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object produceResult = produceResult(true, new WriteQueryExecuteLambda((WriteQuery<Object>) this, statementCachingDatabase, null), continuation);
        // A suspended marker passes through unchanged, and any finished result is replaced by
        // Unit.
        return produceResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? produceResult : kotlin.Unit.INSTANCE;
    }
}
