/*
 * Provider returning a new MessageMakeSeenHandler on each get, with one shared factory held in the
 * nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class MessageMakeSeenHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new MessageMakeSeenHandler();
    }

    public static final class MessageMakeSeenHandlerFactoryHolder {
        public static final MessageMakeSeenHandlerFactory INSTANCE = new MessageMakeSeenHandlerFactory();
    }

}
