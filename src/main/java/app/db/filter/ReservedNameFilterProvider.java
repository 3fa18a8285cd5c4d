/*
 * Injection provider that returns a new ReservedNameFilter from each get(); the Holder field keeps
 * one shared provider instance.
 */
package app.db.filter;

import javax.inject.Provider;

public final class ReservedNameFilterProvider implements Provider {
    @Override
    public final Object get() {
        return new ReservedNameFilter();
    }

    public static final class Holder {
        public static final ReservedNameFilterProvider instance = new ReservedNameFilterProvider();
    }
}
