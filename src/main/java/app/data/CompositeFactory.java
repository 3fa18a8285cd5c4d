/*
 * Provider that picks what to build by kind. Kind 0 yields a ForwardingConfirmRequest and any
 * other value yields an AlertScopedProvider, both built from the two injected providers.
 */
package app.data;

import app.account.facade.MailboxFacade;
import app.alert.di.AlertScopedProvider;
import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.mail.facade.MessageDataSource2;

public final class CompositeFactory implements Provider {

    public final int kind;

    public final Provider first;
    public final Provider second;

    public CompositeFactory(Provider provider2, Provider provider22, int i) {
        this.kind = i;

        this.first = provider2;
        this.second = provider22;
    }

    @Override
    public final Object get() {
        // The casts depend on kind. For 0, first must give a DispatcherSet and second a
        // MessageDataSource2. Otherwise, first must give a MailboxFacade and second a
        // DispatcherSet, or a ClassCastException follows.
        switch (this.kind) {
            case 0:

                return new ForwardingConfirmRequest((DispatcherSet) this.first.get(), (MessageDataSource2) this.second.get());

            default:
                Provider messageResolvableProvider = this.first;
                MailboxFacade facade = (MailboxFacade) messageResolvableProvider.get();

                DispatcherSet dispatcherSet = (DispatcherSet) this.second.get();
                return new AlertScopedProvider(facade, dispatcherSet);

        }
    }
}
