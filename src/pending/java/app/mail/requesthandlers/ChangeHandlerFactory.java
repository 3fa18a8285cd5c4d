package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new MessageChangeFlagsRequestHandler; the holder keeps one shared factory.
 */
public final class ChangeHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new MessageChangeFlagsRequestHandler();
    }

    public static final class ChangeHandlerFactoryHolder {
        public static final ChangeHandlerFactory INSTANCE = new ChangeHandlerFactory();
    }

}
