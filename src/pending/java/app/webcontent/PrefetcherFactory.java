package app.webcontent;

import session.LogoutContext;

/**
 * Builds a prefetcher for a source and a logout scope.
 */
public interface PrefetcherFactory {
    ScrollPrefetcher create(RangeSource source, LogoutContext logoutContext);
}
