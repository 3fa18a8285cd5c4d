/*
 * Creates a ScrollPrefetcher for a given range source and coroutine scope.
 */
package app.webcontent;

import kotlinx.coroutines.CoroutineScope;

public interface PrefetcherFactory {
    ScrollPrefetcher create(RangeSource source, CoroutineScope logoutContext);
}
