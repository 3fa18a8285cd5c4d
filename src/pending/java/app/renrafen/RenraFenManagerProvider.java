package app.renrafen;

import D5.L_2;
import G4.b_2;
import G4.g_2;
import app.account.DataAccountManagerApi;
import app.cydevo.AccountTimestampCallback;
import app.cydevo.CoordinatorFactory;

/**
 * Each get builds a new DataRenraFenManager. Any sharing of dependencies depends on what the
 * individual providers return.
 */
public final class RenraFenManagerProvider implements g_2 {
    public final b_2 scopeProvider;
    public final b_2 repositoryProvider;
    public final g_2<AccountTimestampCallback> coordinatorFactoryProvider;
    public final g_2<CoordinatorFactory> configProvider;

    public RenraFenManagerProvider(
            b_2 scopeProvider,
            b_2 repositoryProvider,
            g_2 coordinatorFactoryProvider,
            g_2 configProvider
    ) {
        super();
        this.scopeProvider = scopeProvider;
        this.repositoryProvider = repositoryProvider;
        this.coordinatorFactoryProvider = coordinatorFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The order must match the constructor. coordinatorFactoryProvider supplies the
        // AccountTimestampCallback, and configProvider supplies the CoordinatorFactory.
        return new DataRenraFenManager(
                (L_2) scopeProvider.get(),
                (DataAccountManagerApi) repositoryProvider.get(),
                (AccountTimestampCallback) coordinatorFactoryProvider.get(),
                (CoordinatorFactory) configProvider.get()
        );
    }
}
