/*
 * Supplies a new DraftUpdateErrorHandler on each get call, while SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class DraftUpdateErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new DraftUpdateErrorHandler();
    }

    public static final class SingletonHolder {
        public static final DraftUpdateErrorHandlerProvider instance = new DraftUpdateErrorHandlerProvider();
    }
}
