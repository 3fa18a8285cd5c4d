package app.wiring;

import G4.g_2;
import app.concurrent.DispatcherSet;
import app.mail.facade.LocalStorage;

public final class EffectHandlerFactory implements g_2 {
    public final g_2<DispatcherSet> accountProvider;
    public final g_2<LocalStorage> storeProvider;

    public EffectHandlerFactory(g_2<DispatcherSet> provider2, g_2<LocalStorage> provider22) {
        this.accountProvider = provider2;
        this.storeProvider = provider22;
    }

    /**
     * Fetches both dependencies on every call and returns a new IntStringEffectHandler each time.
     */
    @Override
    public Object get() {
        DispatcherSet dispatcherSet = this.accountProvider.get();
        LocalStorage localStorage = this.storeProvider.get();
        return new IntStringEffectHandler(dispatcherSet, localStorage);
    }
}
