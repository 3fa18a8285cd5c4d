/*
 * Provider returning a new AttachmentAddHandler on each get; the nested holder keeps one shared
 * factory, created on first use.
 */
package app.mail.requesthandlers;

import javax.inject.Provider;

public final class AttachmentAddHandlerFactory implements Provider {

    @Override
    public Object get() {
        return new AttachmentAddHandler();
    }

    public static final class AttachmentAddHandlerFactoryHolder {
        public static final AttachmentAddHandlerFactory INSTANCE = new AttachmentAddHandlerFactory();
    }

}
