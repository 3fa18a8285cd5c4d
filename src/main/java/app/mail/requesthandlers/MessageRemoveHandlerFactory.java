/*
 * Provider returning a new MessageRemoveHandler on each get, with one shared factory held in the
 * nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class MessageRemoveHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new MessageRemoveHandler();
    }

    public static final class MessageRemoveHandlerFactoryHolder {
        public static final MessageRemoveHandlerFactory INSTANCE = new MessageRemoveHandlerFactory();
    }

}
