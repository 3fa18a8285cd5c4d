package core.database;

public interface TransactionOperations<R extends ReadQuery<?>, W extends WriteQuery<?>> extends WriteTransaction<R, W> {
    /**
     * Both take a continuation, so callers must be able to suspend.
     */
    Object flushAsync(g5.e_2<? super c5.z_2> continuation);

    Object writeAsync(g5.e_2<? super c5.z_2> continuation);
}
