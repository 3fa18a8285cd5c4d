/*
 * Supplies a new FolderRemoveErrorHandler on each get call; SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class FolderRemoveErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new FolderRemoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderRemoveErrorHandlerProvider instance = new FolderRemoveErrorHandlerProvider();
    }
}
