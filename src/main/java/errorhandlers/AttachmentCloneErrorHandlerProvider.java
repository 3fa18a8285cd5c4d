/*
 * Supplies a new AttachmentCloneErrorHandler on each get call; SingletonHolder holds one shared
 * provider instance.
 */
package errorhandlers;

import javax.inject.Provider;

public final class AttachmentCloneErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new AttachmentCloneErrorHandler();
    }

    public static final class SingletonHolder {
        public static final AttachmentCloneErrorHandlerProvider instance = new AttachmentCloneErrorHandlerProvider();
    }
}
