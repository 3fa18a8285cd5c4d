/*
 * Provider returning a new MessageChangeFlagsRequestHandler on each get, with one shared factory
 * held in the nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class ChangeHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new MessageChangeFlagsRequestHandler();
    }

    public static final class ChangeHandlerFactoryHolder {
        public static final ChangeHandlerFactory INSTANCE = new ChangeHandlerFactory();
    }

}
