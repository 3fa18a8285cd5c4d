/*
 * Extends WriteTransaction with two suspending finishing steps, flushAsync and writeAsync. The
 * default methods add no behavior of their own, so implementers supply only those two.
 */
package core.database;

public interface TransactionOperations<R extends ReadQuery<?>, W extends WriteQuery<?>> extends WriteTransaction<R, W> {
    Object flushAsync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object writeAsync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Commits the transaction after the queued work (flushAsync).
     */
    default Object commit(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flushAsync(continuation);
    }

    /**
     * Rolls the transaction back (writeAsync).
     */
    default Object rollback(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return writeAsync(continuation);
    }
}
