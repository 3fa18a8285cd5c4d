/*
 * Provider whose get builds a new AttachmentCloneRequestHandler on every call; InstanceHolder
 * keeps one shared factory instance.
 */
package app.mail.requesthandlers;

public final class AttachmentCloneHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final AttachmentCloneHandlerFactory instance = new AttachmentCloneHandlerFactory();
    }

    @Override
    public final Object get() {
        return new AttachmentCloneRequestHandler();
    }
}
