/*
 * Each get returns a new LongFlagStore, so separate gets share no flags; SingletonHolder keeps one
 * provider instance.
 */
package app.flagcache;

import javax.inject.Provider;

public final class LongFlagStoreProvider implements Provider {

    @Override
    public final Object get() {
        return new LongFlagStore();
    }

    public static final class SingletonHolder {
        public static final LongFlagStoreProvider INSTANCE = new LongFlagStoreProvider();
    }

}
