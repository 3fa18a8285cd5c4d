package app.mail.requesthandlers;

import app.inject.Provider2;

/**
 * Each get() returns a new AttachmentAddHandler; the holder keeps one shared factory.
 */
public final class AttachmentAddHandlerFactory implements Provider2 {

    @Override
    public Object get() {
        return new AttachmentAddHandler();
    }

    public static final class AttachmentAddHandlerFactoryHolder {
        public static final AttachmentAddHandlerFactory INSTANCE = new AttachmentAddHandlerFactory();
    }

}
