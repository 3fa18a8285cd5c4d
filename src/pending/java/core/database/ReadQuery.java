package core.database;

import app.support.CompletableResult;

/* compiled from: ReadQuery.kt */
public abstract class ReadQuery<T> extends CompletableResult<T> {
    public ReadQuery() {
        super(null);
    }

    public ReadQuery(D5.v0_2 context) {
        super(context);
    }

    /**
     * Passes false to produceResult to mark this as a read. Returns the suspension marker when
     * suspended.
     */
    public final Object execute(DatabaseReader databaseReader, i5.d_2 continuation) {
        Object produceResult = produceResult(false, new ReadQueryExecuteLambda((ReadQuery<Object>) this, databaseReader, null), continuation);
        return produceResult == h5.a_2.COROUTINE_SUSPENDED ? produceResult : c5.z_2.a;
    }

    /**
     * Its return value becomes the query's result.
     */
    public abstract T read(DatabaseReader databaseReader);
}
