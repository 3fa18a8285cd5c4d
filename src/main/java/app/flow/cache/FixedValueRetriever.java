/*
 * ValueRetriever that returns the value given at construction and ignores transaction, receiver,
 * job and continuation.
 */
package app.flow.cache;

import kotlinx.coroutines.Job;
import core.database.QueryReceiver;
import core.database.TransactionOperations;
import kotlin.coroutines.Continuation;

public final class FixedValueRetriever<T> implements ValueRetriever<T> {
    public final T value;

    public FixedValueRetriever(T value) {
        this.value = value;
    }

    @Override
    public final Object fetch(TransactionOperations transaction, QueryReceiver queryReceiver, Job context, Continuation<? super T> continuation) {
        // Returning the value directly means the call completes at once and never suspends.
        return value;
    }
}
