/*
 * Provider that constructs a new DraftUpdateRequestHandler for every get; InstanceHolder keeps one
 * factory instance.
 */
package app.mail.requesthandlers;

public final class DraftUpdateHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final DraftUpdateHandlerFactory instance = new DraftUpdateHandlerFactory();
    }

    @Override
    public final Object get() {
        return new DraftUpdateRequestHandler();
    }
}
