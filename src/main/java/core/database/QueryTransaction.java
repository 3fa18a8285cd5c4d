/*
 * Joins read and write handling with two suspending entry points: flowResults yields
 * TransactionOperations, and runInTransaction completes with Unit. begin and beginTransaction are
 * aliases of flowResults.
 */
package core.database;

public interface QueryTransaction<R extends ReadQuery<?>, W extends WriteQuery<?>> extends QueryReceiver<R>, WriteTransaction<R, W> {
    Object flowResults(kotlin.coroutines.Continuation<? super TransactionOperations<R, W>> continuation);

    Object runInTransaction(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Begins a transaction on the wrapped database; it ends with commit or rollback.
     */
    default Object begin(kotlin.coroutines.Continuation<? super TransactionOperations<R, W>> continuation) {
        return flowResults(continuation);
    }

    /**
     * Same as begin; both forward straight to flowResults.
     */
    default Object beginTransaction(kotlin.coroutines.Continuation<? super TransactionOperations<R, W>> continuation) {
        return flowResults(continuation);
    }
}
