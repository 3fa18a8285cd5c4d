package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on each get(); SingletonHolder keeps one shared provider.
 */
public final class AttachmentRemoveErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new AttachmentRemoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final AttachmentRemoveErrorHandlerProvider instance = new AttachmentRemoveErrorHandlerProvider();
    }
}
