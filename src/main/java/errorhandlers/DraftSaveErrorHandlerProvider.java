/*
 * Supplies a new DraftSaveErrorHandler on each get call; SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class DraftSaveErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new DraftSaveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final DraftSaveErrorHandlerProvider instance = new DraftSaveErrorHandlerProvider();
    }
}
