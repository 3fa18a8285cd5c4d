package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on every get(); SingletonHolder shares one provider.
 */
public final class DraftUpdateErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new DraftUpdateErrorHandler();
    }

    public static final class SingletonHolder {
        public static final DraftUpdateErrorHandlerProvider instance = new DraftUpdateErrorHandlerProvider();
    }
}
