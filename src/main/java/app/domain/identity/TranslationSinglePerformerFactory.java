/*
 * Builds a new TranslationSinglePerformer on every get from the current values of its two
 * providers, so no performer is shared between calls.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;

import javax.inject.Provider;

public final class TranslationSinglePerformerFactory implements Provider {

    public final Provider<DispatcherSet> dispatchersProvider;

    public final Provider<AccountDataSource> dataSourceProvider;

    public TranslationSinglePerformerFactory(Provider<DispatcherSet> dispatchersProvider,
                                             Provider<AccountDataSource> dataSourceProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // The dispatcher provider is called before the data source provider; a failing provider
        // stops the build before any performer exists.
        return new TranslationSinglePerformer(
                dispatchersProvider.get(),
                dataSourceProvider.get()
        );
    }
}
