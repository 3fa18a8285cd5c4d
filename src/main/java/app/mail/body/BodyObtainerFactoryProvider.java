/*
 * Provider that, on each get, reads the DataBodyLoader.Factory held by a Dagger InstanceFactory
 * and wraps it in a new BodyObtainerFactoryImpl. Every call thus returns a separate wrapper around
 * the same factory.
 */
package app.mail.body;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BodyObtainerFactoryProvider implements Provider {

    public final InstanceFactory provider;

    public BodyObtainerFactoryProvider(InstanceFactory provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        DataBodyLoader.Factory factory = (DataBodyLoader.Factory) this.provider.get();
        return new BodyObtainerFactoryImpl(factory);
    }
}
