/*
 * Provider returning a new DraftSaveRequestHandler per get call, with one shared factory in
 * InstanceHolder.
 */
package app.mail.requesthandlers;

public final class DraftSaveHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final DraftSaveHandlerFactory instance = new DraftSaveHandlerFactory();
    }

    @Override
    public final Object get() {
        return new DraftSaveRequestHandler();
    }
}
