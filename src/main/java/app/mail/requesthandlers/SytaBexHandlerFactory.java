/*
 * Provider returning a new SytaBexRequestHandler on every get; InstanceHolder keeps one shared
 * factory.
 */
package app.mail.requesthandlers;

public final class SytaBexHandlerFactory implements javax.inject.Provider {
    public static final class InstanceHolder {
        public static final SytaBexHandlerFactory instance = new SytaBexHandlerFactory();
    }

    @Override
    public final Object get() {
        return new SytaBexRequestHandler();
    }
}
