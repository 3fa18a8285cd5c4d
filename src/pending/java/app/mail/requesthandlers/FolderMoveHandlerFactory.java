package app.mail.requesthandlers;

/**
 * The holder shares one factory, and each get() builds a new handler.
 */
public final class FolderMoveHandlerFactory implements G4.g_2 {
    public static final class InstanceHolder {
        public static final FolderMoveHandlerFactory instance = new FolderMoveHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderMoveRequestHandler();
    }
}
