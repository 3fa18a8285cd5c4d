/*
 * Provider returning a new MessageChangeIconHandler on each get, with one shared factory held in
 * the nested class.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class MessageChangeIconHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new MessageChangeIconHandler();
    }

    public static final class MessageChangeIconHandlerFactoryHolder {
        public static final MessageChangeIconHandlerFactory INSTANCE = new MessageChangeIconHandlerFactory();
    }

}
