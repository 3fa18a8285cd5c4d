/*
 * Supplies a new SytaBexErrorHandler on each get call; SingletonHolder keeps one shared provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class SytaBexErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new SytaBexErrorHandler();
    }

    public static final class SingletonHolder {
        public static final SytaBexErrorHandlerProvider instance = new SytaBexErrorHandlerProvider();
    }
}
