package app.flow.cache;

import kotlinx.coroutines.Job;
import core.database.QueryReceiver;
import core.database.TransactionOperations;

public interface ValueRetriever<T> {
    /**
     * Suspending call: returns either the fetched value or the Kotlin coroutine suspension marker.
     */
    Object fetch(TransactionOperations transaction, QueryReceiver queryReceiver, Job context, kotlin.coroutines.Continuation<? super T> continuation);
}
