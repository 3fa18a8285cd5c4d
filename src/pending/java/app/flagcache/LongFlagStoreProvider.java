package app.flagcache;

import G4.g_2;

/**
 * Each get builds a new LongFlagStore, so callers never share flags.
 */
public final class LongFlagStoreProvider implements g_2 {

    @Override
    public final Object get() {
        return new LongFlagStore();
    }

    /**
     * The holder class is initialized on first access to INSTANCE.
     */
    public static final class SingletonHolder {
        public static final LongFlagStoreProvider INSTANCE = new LongFlagStoreProvider();
    }

}
