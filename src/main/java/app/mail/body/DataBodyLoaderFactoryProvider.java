/*
 * Supplies a DataBodyLoaderFactory that wraps the BodyLoader.Creator held by a Dagger
 * InstanceFactory.
 */
package app.mail.body;

public final class DataBodyLoaderFactoryProvider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory delegate;

    public DataBodyLoaderFactoryProvider(dagger.internal.InstanceFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new DataBodyLoaderFactory((BodyLoader.Creator) this.delegate.get());
    }
}
