package errorhandlers;

import G4.g_2;

/**
 * Creates a new handler on each get(); SingletonHolder keeps one shared provider.
 */
public final class AttachmentCloneErrorHandlerProvider implements g_2 {
    @Override
    public final Object get() {
        return new AttachmentCloneErrorHandler();
    }

    public static final class SingletonHolder {
        public static final AttachmentCloneErrorHandlerProvider instance = new AttachmentCloneErrorHandlerProvider();
    }
}
