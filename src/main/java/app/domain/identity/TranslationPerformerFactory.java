/*
 * Builds a new TranslationPerformer on every get from the current values of the dispatcher and
 * data source providers, so two calls give two separate performers.
 */
package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;

import javax.inject.Provider;

public final class TranslationPerformerFactory implements Provider {

    public final Provider<DispatcherSet> dispatchersProvider;

    public final Provider<AccountDataSource> dataSourceProvider;

    public TranslationPerformerFactory(Provider<DispatcherSet> dispatchersProvider, Provider<AccountDataSource> dataSourceProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        // One get on each provider per call, dispatchers first.
        return new TranslationPerformer(dispatchersProvider.get(), dataSourceProvider.get());
    }
}
