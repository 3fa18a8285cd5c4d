package app.mail.requesthandlers;

/**
 * The holder shares one factory, and each get() builds a new handler.
 */
public final class AttachmentCloneHandlerFactory implements G4.g_2 {
    public static final class InstanceHolder {
        public static final AttachmentCloneHandlerFactory instance = new AttachmentCloneHandlerFactory();
    }

    @Override
    public final Object get() {
        return new AttachmentCloneRequestHandler();
    }
}
