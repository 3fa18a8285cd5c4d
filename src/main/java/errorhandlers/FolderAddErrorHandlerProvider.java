/*
 * Supplies a new FolderAddErrorHandler on each get call; SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class FolderAddErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new FolderAddErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderAddErrorHandlerProvider instance = new FolderAddErrorHandlerProvider();
    }
}
