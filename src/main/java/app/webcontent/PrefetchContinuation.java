/*
 * Completion handler chained onto a running prefetch job. When that job ends without cancellation,
 * it records its position and direction on the ScrollPrefetcher and starts the next prefetch for
 * its stored items.
 */
package app.webcontent;

import app.inject.IterableJobProvider;

import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;

public final class PrefetchContinuation implements kotlin.jvm.functions.Function1 {
    public final ScrollPrefetcher owner;
    public final int start;
    public final int end;
    public final java.lang.Iterable items;

    public PrefetchContinuation(ScrollPrefetcher owner, java.lang.Iterable iterable, int start, int end) {
        this.owner = owner;
        this.items = iterable;
        this.start = start;
        this.end = end;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object e) {
        // If the earlier job was cancelled, this queued fetch is dropped and the prefetcher's
        // state is left as it was. Normal completion (null) or any other exception still starts
        // the fetch.
        if (e instanceof java.util.concurrent.CancellationException) {
            return kotlin.Unit.INSTANCE;
        }
        // The stored position and direction are written only now, not when the handler was queued.
        owner.lastIndex = start;
        owner.lastDirection = end;
        IterableJobProvider iterableJobProvider = owner.repository;
        CoroutineScope logoutContext = owner.scope;
        owner.pendingJob = TypedFunction.SuspendInvoker1.invokeWithDefault(iterableJobProvider, logoutContext, items);
        return kotlin.Unit.INSTANCE;
    }
}
