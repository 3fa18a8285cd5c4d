/*
 * Injection provider for MlKitTranslatorFactory. Go by the types rather than the field names:
 * context yields the DispatcherSet, connectivity the ModelSnapshotStore, and settings the
 * NetworkStateProvider.
 */
package app.translator;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import network.NetworkStateProvider;
import javax.inject.Provider;

public final class GoogleMlKitTranslatorFactoryProvider implements Provider {
    public final Provider<DispatcherSet> context;
    public final Provider<ModelSnapshotStore> connectivity;
    public final Provider<NetworkStateProvider> settings;

    public GoogleMlKitTranslatorFactoryProvider(Provider<DispatcherSet> context,
                               Provider<ModelSnapshotStore> connectivity, Provider<NetworkStateProvider> settings) {
        this.context = context;
        this.connectivity = connectivity;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Each get pulls all three dependencies afresh and passes them to the constructor in this
        // order, producing a new factory per call.
        DispatcherSet dispatcher = context.get();
        ModelSnapshotStore store = connectivity.get();
        NetworkStateProvider settings = this.settings.get();
        return new MlKitTranslatorFactory(dispatcher, store, settings);
    }
}
