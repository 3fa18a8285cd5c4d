/*
 * Lazily builds the request-queue object for one synchronizer by evaluating the cache evaluator
 * with the synchronizer's scope and its account's user request DAO.
 */
package app.sync7;

import app.async.AsyncGetter;
import cache2.EntryEvaluator;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import kotlinx.coroutines.CoroutineScope;
import core.database.QueryTransaction;
import kotlin.coroutines.Continuation;

public final class RequestQueueInvoker<R> implements AsyncGetter {
    public final EntryEvaluator requestQueue;
    public final DataSynchronizer synchronizer;

    public RequestQueueInvoker(EntryEvaluator cacheEvaluator, DataSynchronizer synchronizer) {
        this.requestQueue = cacheEvaluator;
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object getValue(Continuation continuation) {
        CoroutineScope scope = synchronizer.scope;
        // The DAO comes from the account, so every synchronizer queues requests in its own
        // account's storage.
        QueryTransaction<DatabaseQuery<?>, DatabaseWrite> userRequestDao = synchronizer.account.getUserRequestDao();
        // Evaluated on each getValue call, so every call yields a fresh evaluation.
        return requestQueue.evaluate(scope, userRequestDao);
    }
}
