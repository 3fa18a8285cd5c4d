package app.mail.facade;

import app.account.DataAccountManagerApi;
import mail.helper.ConfirmationApi;

/**
 * Builds the forwarding facade over the confirmation client and the account manager, asking both
 * providers again on every get().
 */
public final class EmailExistenceCheckerProvider implements javax.inject.Provider<MessageDataSource2> {
    public final javax.inject.Provider<ConfirmationApi> confirmationApiProvider;
    public final javax.inject.Provider accountManagerProvider;

    public EmailExistenceCheckerProvider(javax.inject.Provider<ConfirmationApi> confirmationApiProvider, javax.inject.Provider accountManagerProvider) {
        this.confirmationApiProvider = confirmationApiProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final MessageDataSource2 get() {
        return new EmailExistenceChecker(this.confirmationApiProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
