package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new MessageMakeSeenHandler; the holder keeps one shared factory.
 */
public final class MessageMakeSeenHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new MessageMakeSeenHandler();
    }

    public static final class MessageMakeSeenHandlerFactoryHolder {
        public static final MessageMakeSeenHandlerFactory INSTANCE = new MessageMakeSeenHandlerFactory();
    }

}
