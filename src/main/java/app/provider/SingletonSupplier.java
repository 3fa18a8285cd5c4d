/*
 * A javax.inject Provider whose get returns a new DefaultCreator on each call. The Holder class
 * lazily creates the single shared SingletonSupplier, though what it supplies is never shared.
 */
package app.provider;

import javax.inject.Provider;

public final class SingletonSupplier implements Provider {
    public static final class Holder {
        public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    }

    @Override
    public final Object get() {
        return new DefaultCreator();
    }
}
