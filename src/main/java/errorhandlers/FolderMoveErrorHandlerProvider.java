/*
 * Supplies a new FolderMoveErrorHandler on each get call, while SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class FolderMoveErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new FolderMoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final FolderMoveErrorHandlerProvider instance = new FolderMoveErrorHandlerProvider();
    }
}
