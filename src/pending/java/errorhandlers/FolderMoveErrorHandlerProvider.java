package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on every get(); SingletonHolder shares one provider.
 */
public final class FolderMoveErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new FolderMoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderMoveErrorHandlerProvider instance = new FolderMoveErrorHandlerProvider();
    }
}
