/*
 * Predicate over navigation actions. The Filters holder, filled once by its static block, holds an
 * accept-all filter and a lazily created shared filter, which SharedProviderFactory kind 0 makes a
 * NotDestroyedFilter on first access.
 */
package app.lifecycle2;

import app.filetype.NavigationAction;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface EventFilter {
    public static final Filters FILTERS = Filters.INSTANCE;

    public static final class Filters {
        public static final AcceptAllFilter ACCEPT_ALL;
        public static final Filters INSTANCE;
        public static final Lazy SHARED_FILTER;

        static {
            Filters filters = new Filters();
            INSTANCE = filters;
            ACCEPT_ALL = new AcceptAllFilter();
            SharedProviderFactory function = new SharedProviderFactory(0);
            SHARED_FILTER = LazyKt.lazy(function);
        }
    }

    boolean accept(NavigationAction event);
}
