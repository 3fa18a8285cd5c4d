package mail.helper;

import app.factory3.MailApi;
import app.factory3.MailStore;

/**
 * Builds the filter applier over the mail store and API, asking both providers again on every
 * get().
 */
public final class DataFilterApplierProvider implements javax.inject.Provider<FilterApplier> {
    public final javax.inject.Provider<MailStore> mailStoreProvider;
    public final javax.inject.Provider<MailApi> mailApiProvider;

    public DataFilterApplierProvider(javax.inject.Provider<MailStore> mailStoreProvider, javax.inject.Provider<MailApi> mailApiProvider) {
        this.mailStoreProvider = mailStoreProvider;
        this.mailApiProvider = mailApiProvider;
    }

    @Override
    public final FilterApplier get() {
        return new DataFilterApplier(this.mailStoreProvider.get(), this.mailApiProvider.get());
    }
}
