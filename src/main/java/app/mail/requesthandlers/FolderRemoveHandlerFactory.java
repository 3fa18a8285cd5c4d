/*
 * Provider whose get returns a fresh FolderRemoveRequestHandler each time; InstanceHolder keeps
 * the shared factory.
 */
package app.mail.requesthandlers;

public final class FolderRemoveHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final FolderRemoveHandlerFactory instance = new FolderRemoveHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderRemoveRequestHandler();
    }
}
