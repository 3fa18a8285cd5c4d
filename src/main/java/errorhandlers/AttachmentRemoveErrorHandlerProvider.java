/*
 * Hands out a new AttachmentRemoveErrorHandler on every get call, with one shared provider kept in
 * SingletonHolder.
 */
package errorhandlers;

import javax.inject.Provider;

public final class AttachmentRemoveErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new AttachmentRemoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final AttachmentRemoveErrorHandlerProvider instance = new AttachmentRemoveErrorHandlerProvider();
    }
}
