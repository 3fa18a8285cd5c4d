/*
 * Provider returning a new MessageMoveHandler on each get, with one shared factory held in the
 * nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class MessageMoveHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new MessageMoveHandler();
    }

    public static final class MessageMoveHandlerFactoryHolder {
        public static final MessageMoveHandlerFactory INSTANCE = new MessageMoveHandlerFactory();
    }

}
