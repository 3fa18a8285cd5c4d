package app.db.filter;

import G4.g_2;

public final class NumericXmlNameFilterProvider implements g_2 {
    @Override
    public final Object get() {
        return new NumericXmlNameFilter();
    }

    public static final class Holder {
        /**
         * One shared provider, created when Holder is first used.
         */
        public static final NumericXmlNameFilterProvider instance = new NumericXmlNameFilterProvider();
    }
}
