/*
 * Creates one of three use cases from a shared pair of untyped providers, chosen by the kind fixed
 * at construction. Each call to get resolves both providers again. The first provider must always
 * yield a DispatcherSet, and the second the dependency of the chosen branch; a mismatch fails with
 * ClassCastException.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.auth2.AuthorizationApi;
import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.lock.LockKeyedStore;
import app.state.bind.RegistrationUrlDataGetAction;

public final class MailboxUseCaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider accountProvider;
    public final javax.inject.Provider dependencyProvider;
    public final int kind;

    public MailboxUseCaseProvider(javax.inject.Provider provider2, javax.inject.Provider provider22, int i) {
        this.kind = i;
        this.accountProvider = provider2;
        this.dependencyProvider = provider22;
    }

    // Builds the use case selected by kind.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // accountProvider supplies the dispatchers in this branch, not an account.
                DispatcherSet dispatcherSet = (DispatcherSet) this.accountProvider.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.dependencyProvider.get();
                // MailboxListHolderObserveUseCase takes the facade before the dispatchers.
                return new MailboxListHolderObserveUseCase(mailboxFacade, dispatcherSet);
            }
            // Kind 1 needs an AuthorizationApi from the second provider.
            case 1:
                return new RegistrationUrlDataGetAction((DispatcherSet) this.accountProvider.get(), (AuthorizationApi) this.dependencyProvider.get());
            // Any kind other than 0 or 1, including negatives, builds a LockKeyedStore from a
            // CryptoService.
            default:
                return new LockKeyedStore((DispatcherSet) this.accountProvider.get(), (CryptoService) this.dependencyProvider.get());
        }
    }
}
