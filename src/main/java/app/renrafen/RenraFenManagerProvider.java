/*
 * Supplies DataRenraFenManager for injection by asking each of four providers for one value. The
 * values are passed to the constructor in field order.
 */
package app.renrafen;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import app.account.DataAccountManagerApi;
import app.cydevo.AccountTimestampCallback;
import app.cydevo.CoordinatorFactory;

/**
 * Each get builds a new DataRenraFenManager. Any sharing of dependencies depends on what the
 * individual providers return.
 */
public final class RenraFenManagerProvider implements javax.inject.Provider {
    /**
     * These two providers are raw, so their values are cast in get, and a wrong type fails there
     * with ClassCastException.
     */
    public final Provider scopeProvider;
    public final Provider repositoryProvider;
    /**
     * Going by its declared type, this provides AccountTimestampCallback values, while
     * configProvider provides the CoordinatorFactory.
     */
    public final javax.inject.Provider<AccountTimestampCallback> coordinatorFactoryProvider;
    public final javax.inject.Provider<CoordinatorFactory> configProvider;

    public RenraFenManagerProvider(
            Provider scopeProvider,
            Provider repositoryProvider,
            javax.inject.Provider coordinatorFactoryProvider,
            javax.inject.Provider configProvider
    ) {
        super();
        this.scopeProvider = scopeProvider;
        this.repositoryProvider = repositoryProvider;
        this.coordinatorFactoryProvider = coordinatorFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new DataRenraFenManager(
                (CoroutineScope) scopeProvider.get(),
                (DataAccountManagerApi) repositoryProvider.get(),
                coordinatorFactoryProvider.get(),
                configProvider.get()
        );
    }
}
