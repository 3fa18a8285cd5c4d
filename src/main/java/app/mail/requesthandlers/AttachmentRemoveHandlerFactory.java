/*
 * Provider that creates a new AttachmentRemoveRequestHandler on each get; InstanceHolder holds the
 * single shared factory object.
 */
package app.mail.requesthandlers;

public final class AttachmentRemoveHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final AttachmentRemoveHandlerFactory instance = new AttachmentRemoveHandlerFactory();
    }

    @Override
    public final Object get() {
        return new AttachmentRemoveRequestHandler();
    }
}
