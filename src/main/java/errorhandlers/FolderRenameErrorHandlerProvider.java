/*
 * Supplies a new FolderRenameErrorHandler on each get call, while SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class FolderRenameErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new FolderRenameErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderRenameErrorHandlerProvider instance = new FolderRenameErrorHandlerProvider();
    }
}
