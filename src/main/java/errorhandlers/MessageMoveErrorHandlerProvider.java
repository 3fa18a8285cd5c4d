/*
 * Supplies a new MessageMoveErrorHandler on each get call; SingletonHolder keeps one shared
 * provider.
 */
package errorhandlers;

import javax.inject.Provider;

public final class MessageMoveErrorHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new MessageMoveErrorHandler();
    }

    public static final class SingletonHolder {
        public static final MessageMoveErrorHandlerProvider instance = new MessageMoveErrorHandlerProvider();
    }
}
