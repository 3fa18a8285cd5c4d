/*
 * Provider that builds a new FolderRenameRequestHandler on each get; InstanceHolder holds the
 * single factory instance.
 */
package app.mail.requesthandlers;

public final class FolderRenameHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final FolderRenameHandlerFactory instance = new FolderRenameHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderRenameRequestHandler();
    }
}
