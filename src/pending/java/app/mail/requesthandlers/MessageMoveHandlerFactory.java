package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new MessageMoveHandler; the holder keeps one shared factory.
 */
public final class MessageMoveHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new MessageMoveHandler();
    }

    public static final class MessageMoveHandlerFactoryHolder {
        public static final MessageMoveHandlerFactory INSTANCE = new MessageMoveHandlerFactory();
    }

}
