/*
 * Builds a new TranslationPairPerformer on every get, asking both providers for their values at
 * that moment, so each call yields a separate performer.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;

import javax.inject.Provider;

public final class TranslationPairPerformerFactory implements Provider {

    public final Provider<DispatcherSet> dispatchersProvider;

    public final Provider<AccountDataSource> dataSourceProvider;

    public TranslationPairPerformerFactory(Provider<DispatcherSet> dispatchersProvider, Provider<AccountDataSource> dataSourceProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // Each call makes one get on each provider, dispatchers first and then the data source.
        return new TranslationPairPerformer(dispatchersProvider.get(), dataSourceProvider.get());
    }
}
