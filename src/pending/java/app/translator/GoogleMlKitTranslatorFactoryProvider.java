package app.translator;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import app.settings.SettingsStore;
import G4.g_2;

public final class GoogleMlKitTranslatorFactoryProvider implements g_2 {
    public final g_2<DispatcherSet> context;
    public final g_2<ModelSnapshotStore> connectivity;
    public final g_2<SettingsStore> settings;

    public GoogleMlKitTranslatorFactoryProvider(g_2<DispatcherSet> context,
                               g_2<ModelSnapshotStore> connectivity, g_2<SettingsStore> settings) {
        this.context = context;
        this.connectivity = connectivity;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in the order dispatcher, connectivity store, settings, and a
        // new factory is built on each call.
        DispatcherSet dispatcher = context.get();
        ModelSnapshotStore store = connectivity.get();
        // This local shadows the field, so the field is reached through this.
        SettingsStore settings = this.settings.get();
        return new MlKitTranslatorFactory(dispatcher, store, settings);
    }
}
