/*
 * Base class for a read-only query with result type T. Subclasses implement read, and execute runs
 * it through produceResult with a block bound to the given reader.
 */
package core.database;

import app.support.CompletableResult;

/* compiled from: ReadQuery.kt */
public abstract class ReadQuery<T> extends CompletableResult<T> {
    public ReadQuery() {
        super(null);
    }

    public ReadQuery(kotlinx.coroutines.Job context) {
        super(context);
    }

    public final Object execute(DatabaseReader databaseReader, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passes false where WriteQuery passes true. A suspended marker is returned as it is, and
        // any other result becomes Unit.
        Object produceResult = produceResult(false, new ReadQueryExecuteLambda((ReadQuery<Object>) this, databaseReader, null), continuation);
        return produceResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? produceResult : kotlin.Unit.INSTANCE;
    }

    public abstract T read(DatabaseReader databaseReader);
}
