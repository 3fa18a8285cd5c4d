/*
 * Creates ScrollPrefetchers that share one IterableJobProvider, each bound to its own RangeSource
 * and coroutine scope.
 */
package app.webcontent;

import app.inject.IterableJobProvider;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollPrefetcherFactory implements PrefetcherFactory {
    public final IterableJobProvider repository;

    public ScrollPrefetcherFactory(IterableJobProvider repository) {
        this.repository = repository;
    }

    @Override
    public final ScrollPrefetcher create(RangeSource source, CoroutineScope logoutContext) {
        // Builds a new prefetcher on every call, so each one keeps its own last position and
        // pending job.
        return new ScrollPrefetcher(logoutContext, this.repository, source);
    }
}
