package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new MessageRemoveHandler; the holder keeps one shared factory.
 */
public final class MessageRemoveHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new MessageRemoveHandler();
    }

    public static final class MessageRemoveHandlerFactoryHolder {
        public static final MessageRemoveHandlerFactory INSTANCE = new MessageRemoveHandlerFactory();
    }

}
