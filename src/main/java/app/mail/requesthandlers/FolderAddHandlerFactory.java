/*
 * Provider giving out a new FolderAddRequestHandler on each get; InstanceHolder stores one shared
 * factory.
 */
package app.mail.requesthandlers;

public final class FolderAddHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final FolderAddHandlerFactory instance = new FolderAddHandlerFactory();
    }

    @Override
    public final Object get() {
        return new FolderAddRequestHandler();
    }
}
