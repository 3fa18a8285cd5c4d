package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;

import G4.g_2;

/**
 * Creates a new TranslationPerformer on every get(), taking both dependencies from their providers
 * at that moment.
 */
public final class TranslationPerformerFactory implements g_2 {

    public final g_2<DispatcherSet> dispatchersProvider;

    public final g_2<AccountDataSource> dataSourceProvider;

    public TranslationPerformerFactory(g_2<DispatcherSet> dispatchersProvider, g_2<AccountDataSource> dataSourceProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return new TranslationPerformer(dispatchersProvider.get(), dataSourceProvider.get());
    }
}
