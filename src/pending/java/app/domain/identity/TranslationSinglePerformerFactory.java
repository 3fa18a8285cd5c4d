package app.domain.identity;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;

import G4.g_2;

/**
 * Creates a new TranslationSinglePerformer on every get(). Each call takes fresh values from both
 * providers, and no instance is kept here.
 */
public final class TranslationSinglePerformerFactory implements g_2 {

    public final g_2<DispatcherSet> dispatchersProvider;

    public final g_2<AccountDataSource> dataSourceProvider;

    public TranslationSinglePerformerFactory(g_2<DispatcherSet> dispatchersProvider,
                                             g_2<AccountDataSource> dataSourceProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        return new TranslationSinglePerformer(
                dispatchersProvider.get(),
                dataSourceProvider.get()
        );
    }
}
