package mail.helper;

import app.factory3.MailApi;
import app.factory3.MailStore;

/**
 * Builds the forwarding confirmation client over the mail store and API, asking both providers
 * again on every get().
 */
public final class ForwardingCreateHelperProvider implements javax.inject.Provider<ConfirmationApi> {
    public final javax.inject.Provider<MailStore> mailStoreProvider;
    public final javax.inject.Provider<MailApi> mailApiProvider;

    public ForwardingCreateHelperProvider(javax.inject.Provider<MailStore> mailStoreProvider, javax.inject.Provider<MailApi> mailApiProvider) {
        this.mailStoreProvider = mailStoreProvider;
        this.mailApiProvider = mailApiProvider;
    }

    @Override
    public final ConfirmationApi get() {
        return new ForwardingCreateHelper(this.mailStoreProvider.get(), this.mailApiProvider.get());
    }
}
