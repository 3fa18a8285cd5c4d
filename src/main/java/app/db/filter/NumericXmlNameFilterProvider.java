/*
 * Injection provider that returns a new NumericXmlNameFilter on each get(). Holder keeps one
 * provider instance, created when Holder is first loaded.
 */
package app.db.filter;

import javax.inject.Provider;

public final class NumericXmlNameFilterProvider implements Provider {
    @Override
    public final Object get() {
        return new NumericXmlNameFilter();
    }

    public static final class Holder {
        public static final NumericXmlNameFilterProvider instance = new NumericXmlNameFilterProvider();
    }
}
