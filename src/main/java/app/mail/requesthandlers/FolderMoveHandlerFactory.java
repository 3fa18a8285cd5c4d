/*
 * Provider creating a new FolderMoveRequestHandler per get call; InstanceHolder holds one factory
 * instance.
 */
package app.mail.requesthandlers;

public final class FolderMoveHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final FolderMoveHandlerFactory instance = new FolderMoveHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderMoveRequestHandler();
    }
}
