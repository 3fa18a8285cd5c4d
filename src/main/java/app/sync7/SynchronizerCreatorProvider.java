/*
 * Injection provider that wraps the stored factory in a new SynchronizerCreatorAdapter on each get
 * call.
 */
package app.sync7;

public final class SynchronizerCreatorProvider implements javax.inject.Provider {
    public final dagger.internal.InstanceFactory factoryProvider;

    public SynchronizerCreatorProvider(dagger.internal.InstanceFactory factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // The cast fails if the instance factory holds anything other than a
        // DataSynchronizer.Factory.
        return new SynchronizerCreatorAdapter((DataSynchronizer.Factory) this.factoryProvider.get());
    }
}
