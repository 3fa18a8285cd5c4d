package app.coroutine;

import core.database.QueryTransaction;
import core.database.Transaction;

/**
 * Opens a transaction factory's database as the query/write receiver the data managers run on (as
 * their lazy database handles do).
 */
public final class CoroutineBridge {
    private CoroutineBridge() {
    }

    public static QueryTransaction run(Transaction transaction) {
        return transaction.getDatabaseHandle();
    }
}
