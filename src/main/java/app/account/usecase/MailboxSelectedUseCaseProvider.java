/*
 * Creates one of three use cases from a shared pair of untyped providers, chosen by kind. In every
 * branch the first provider must yield a DispatcherSet and the second the branch's other
 * dependency. A provider of the wrong type fails with ClassCastException.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.crypto.proxy.CryptoService;
import app.environment.EnvironmentUrlSource;
import app.lock.LockCipherEncryptor;
import app.state.bind.TermsOfUseUrlGetAction;

public final class MailboxSelectedUseCaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider accountProvider;
    public final javax.inject.Provider dependencyProvider;
    public final int kind;

    public MailboxSelectedUseCaseProvider(javax.inject.Provider provider2, javax.inject.Provider provider22, int i) {
        this.kind = i;
        this.accountProvider = provider2;
        this.dependencyProvider = provider22;
    }

    // Builds the use case selected by kind.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Despite its name, accountProvider supplies the dispatchers here; the facade
                // comes from dependencyProvider and is passed first to the constructor.
                DispatcherSet dispatcherSet = (DispatcherSet) this.accountProvider.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.dependencyProvider.get();
                return new AccountSelectedHolderAction(mailboxFacade, dispatcherSet);
            }
            case 1:
                return new TermsOfUseUrlGetAction((DispatcherSet) this.accountProvider.get(), (EnvironmentUrlSource) this.dependencyProvider.get());
            // Every kind other than 0 and 1, negatives included, builds a LockCipherEncryptor from
            // a CryptoService.
            default:
                return new LockCipherEncryptor((DispatcherSet) this.accountProvider.get(), (CryptoService) this.dependencyProvider.get());
        }
    }
}
