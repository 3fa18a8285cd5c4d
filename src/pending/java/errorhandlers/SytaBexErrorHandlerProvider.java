package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on every get(); SingletonHolder shares one provider.
 */
public final class SytaBexErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new SytaBexErrorHandler();
    }

    public static final class SingletonHolder {
        public static final SytaBexErrorHandlerProvider instance = new SytaBexErrorHandlerProvider();
    }
}
