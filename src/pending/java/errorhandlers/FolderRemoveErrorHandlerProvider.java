package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on every get(); SingletonHolder shares one provider.
 */
public final class FolderRemoveErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new FolderRemoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderRemoveErrorHandlerProvider instance = new FolderRemoveErrorHandlerProvider();
    }
}
