/*
 * Builds, by the type fixed at construction, one object from two providers. Type 0 gives a
 * UserRequestHandler over a DispatcherSet and an ImnRepository, and any other value gives an
 * IntStringEffectFactory over a DispatcherSet and a LocalStorage. first always supplies the
 * DispatcherSet, and a provider of the wrong type throws ClassCastException in get().
 */
package app.normemex;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;

import app.mail.facade.ImnRepository;
import app.mail.facade.LocalStorage;

import app.wiring.IntStringEffectFactory;

public final class ProviderSelector implements Provider {
    public final int type;
    public final Provider first;
    public final Provider second;

    public ProviderSelector(Provider provider2_1, Provider provider2_2, int type) {
        this.type = type;
        this.first = provider2_1;
        this.second = provider2_2;
    }

    public final Object get() {
        switch (this.type) {
            case 0:
                DispatcherSet dispatcherSet = (DispatcherSet) first.get();
                ImnRepository mailRepository = (ImnRepository) second.get();
                return new UserRequestHandler(dispatcherSet, mailRepository);
            default:
                DispatcherSet dispatcherSet2 = (DispatcherSet) first.get();
                LocalStorage localStorage = (LocalStorage) second.get();
                return new IntStringEffectFactory(dispatcherSet2, localStorage);
        }
    }
}
