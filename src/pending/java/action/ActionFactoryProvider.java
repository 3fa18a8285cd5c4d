package action;

import G4.b_2;
import G4.g_2;

import D5.L_2;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;

/**
 * Builds a new ActionFactoryImpl on every get(), so instances are not shared between callers.
 */
public final class ActionFactoryProvider implements g_2 {
    public final b_2 repoProvider;
    public final b_2 settingsProvider;
    public final g_2<DispatcherSet> clockProvider;

    public ActionFactoryProvider(b_2 provider1, b_2 provider12, g_2 provider2) {
        this.repoProvider = provider1;
        this.settingsProvider = provider12;
        this.clockProvider = provider2;
    }

    @Override // G4.g_2
    public final Object get() {
        return new ActionFactoryImpl(
                (DataAccountManagerApi) this.repoProvider.get(),
                (L_2) this.settingsProvider.get(),
                this.clockProvider.get());
    }
}
