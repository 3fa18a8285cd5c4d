/*
 * Injection provider that combines two providers, chosen by kind. Kind 0 builds a
 * RecoverUrlDataGetAction from a DispatcherSet and an AuthorizationApi; any other kind has the
 * first provider's BrokerFactory create a broker.
 */
package app.state.bind;

import selbero.analytics.ReporterBridge;
import selbero.analytics.BrokerFactory;
import selbero.analytics.ReporterDelegateProvider;
import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import javax.inject.Provider;

public final class PairProvider implements Provider {
    public final Provider first;
    // Selects which object get() builds from the two providers.
    public final int kind;
    public final Provider second;

    public PairProvider(Provider provider2, Provider provider22, int i) {
        this.kind = i;
        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new RecoverUrlDataGetAction((DispatcherSet) this.first.get(), (AuthorizationApi) this.second.get());
            default:
                // second must itself be a ReporterDelegateProvider here, because the provider
                // object is cast before its get is called.
                return ((BrokerFactory) this.first.get()).createBroker((ReporterBridge) ((ReporterDelegateProvider) this.second).get());
        }
    }
}
