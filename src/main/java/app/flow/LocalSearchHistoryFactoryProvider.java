package app.flow;

/**
 * Returns a new LocalSearchHistoryFactory on every get(), so callers share no factory through this
 * provider.
 */
public final class LocalSearchHistoryFactoryProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new LocalSearchHistoryFactory();
    }

    public static final class Holder {
        /**
         * The JVM creates this instance when Holder is first used.
         */
        public static final LocalSearchHistoryFactoryProvider INSTANCE = new LocalSearchHistoryFactoryProvider();
    }
}
