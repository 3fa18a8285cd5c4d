/*
 * Provider that builds a new IntStringEffectHandler on each get, using fresh values from both
 * providers. accountProvider supplies the DispatcherSet and storeProvider supplies the
 * LocalStorage.
 */
package app.wiring;

import javax.inject.Provider;
import app.concurrent.DispatcherSet;
import app.mail.facade.LocalStorage;

public final class EffectHandlerFactory implements Provider {
    public final Provider<DispatcherSet> accountProvider;
    public final Provider<LocalStorage> storeProvider;

    public EffectHandlerFactory(Provider<DispatcherSet> provider2, Provider<LocalStorage> provider22) {
        this.accountProvider = provider2;
        this.storeProvider = provider22;
    }

    @Override
    public Object get() {
        DispatcherSet dispatcherSet = this.accountProvider.get();
        LocalStorage localStorage = this.storeProvider.get();
        return new IntStringEffectHandler(dispatcherSet, localStorage);
    }
}
