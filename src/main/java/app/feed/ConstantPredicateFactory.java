/*
 * Supplies a fixed FolderPredicate through the suspending PredicateFactory contract and returns it
 * at once, without suspending.
 */
package app.feed;

import core.database.TransactionOperations;

import kotlin.coroutines.Continuation;

public final class ConstantPredicateFactory implements PredicateFactory {
    public final FolderPredicate delegate;

    public ConstantPredicateFactory(FolderPredicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object create(TransactionOperations lock1, TransactionOperations lock2, kotlinx.coroutines.Job scope, Continuation continuation) {
        return delegate;
    }
}
