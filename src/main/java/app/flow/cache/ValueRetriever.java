/*
 * Contract for producing a T inside a database transaction, given a query receiver and job, in
 * suspending continuation style.
 */
package app.flow.cache;

import kotlinx.coroutines.Job;
import core.database.QueryReceiver;
import core.database.TransactionOperations;
import kotlin.coroutines.Continuation;

public interface ValueRetriever<T> {
    Object fetch(TransactionOperations transaction, QueryReceiver queryReceiver, Job context, Continuation<? super T> continuation);
}
