package analytics;

import D5.L_2;

import app.concurrent.DispatcherSet;

import java.util.Set;

public final class AnalyticsReporterProvider implements G4.g_2 {
    public final G4.b_2 databaseProvider;
    public final G4.g_2<DispatcherSet> configProvider;
    public final G4.h_2 setProvider;

    public AnalyticsReporterProvider(G4.b_2 databaseProvider, G4.g_2 configProvider, G4.h_2 setProvider) {
        this.databaseProvider = databaseProvider;
        this.configProvider = configProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // Each get call builds a new DataAnalyticsManager.
        L_2 coroutineScope = (L_2) this.databaseProvider.get();
        Object obj = this.configProvider.get();
        Set set = (Set) this.setProvider.get();
        // The casts throw ClassCastException if a provider is bound to a different type.
        return new DataAnalyticsManager(coroutineScope, (DispatcherSet) obj, set);
    }
}
