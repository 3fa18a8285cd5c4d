package app.db.filter;

import G4.g_2;

public final class ReservedNameFilterProvider implements g_2 {
    @Override
    public final Object get() {
        return new ReservedNameFilter();
    }

    /**
     * One shared provider, created when Holder is first used.
     */
    public static final class Holder {
        public static final ReservedNameFilterProvider instance = new ReservedNameFilterProvider();
    }
}
