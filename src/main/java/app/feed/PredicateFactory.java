package app.feed;

import core.database.TransactionOperations;

import kotlin.coroutines.Continuation;

/**
 * Suspending factory of the {@link UserRequestPredicate} used to cancel pending user requests.
 */
public interface PredicateFactory {
    /**
     * Returns the predicate, or COROUTINE_SUSPENDED when creation suspends.
     */
    Object create(TransactionOperations queries1, TransactionOperations queries2, kotlinx.coroutines.Job scope, Continuation continuation);
}
