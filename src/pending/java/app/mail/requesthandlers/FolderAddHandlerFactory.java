package app.mail.requesthandlers;

/**
 * The holder shares one factory, and each get() builds a new handler.
 */
public final class FolderAddHandlerFactory implements G4.g_2 {
    public static final class InstanceHolder {
        public static final FolderAddHandlerFactory instance = new FolderAddHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderAddRequestHandler();
    }
}
