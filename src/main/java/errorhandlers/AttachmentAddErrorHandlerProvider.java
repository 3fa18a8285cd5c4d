/*
 * Supplies a new AttachmentAddErrorHandler on each get call, while SingletonHolder keeps one
 * shared provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class AttachmentAddErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new AttachmentAddErrorHandler();
    }

    public static final class SingletonHolder {
        public static final AttachmentAddErrorHandlerProvider instance = new AttachmentAddErrorHandlerProvider();
    }
}
