/*
 * Injection provider that returns a new DatabaseFileNameFilter on each get(). Holder keeps one
 * provider instance, created when Holder is first loaded.
 */
package app.db.filter;

import javax.inject.Provider;

public final class DatabaseNameFilterProvider implements Provider {
    @Override
    public final Object get() {
        return new DatabaseFileNameFilter();
    }

    public static final class Holder {
        public static final DatabaseNameFilterProvider instance = new DatabaseNameFilterProvider();
    }
}
