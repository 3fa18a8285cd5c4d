package core.database;

/**
 * Receives reads and writes and can run them inside one transaction.
 */
public interface QueryTransaction<R extends ReadQuery<?>, W extends WriteQuery<?>> extends QueryReceiver<R>, WriteTransaction<R, W> {
    Object flowResults(g5.e_2<? super TransactionOperations<? super R, ? super W>> continuation);

    Object runInTransaction(i5.d_2 continuation);
}
