package app.notify2;

import C4.H_2;

import G4.b_2;
import G4.g_2;

import app.concurrent.DispatcherSet;

import app.coroutine.CoroutineScope;

import auth.token.TokenApiClient;

import service.Repository;

import notify.facade.NotifyCloudFacade;

import ri.v_2;

/**
 * One class serves two bindings. In kind 1 the same fields are read as Repository, H_2 and v_2, so
 * each constructor fixes what its providers must yield.
 */
public final class BooleanCommandFactory implements g_2 {

    // Selects which of the two bindings this factory provides.
    public final int kind;

    public final g_2 contextProvider;

    public final g_2 executorProvider;

    public final g_2 repositoryProvider;

    /**
     * A first argument typed b_2 selects this overload, because b_2 is assignable to the g_2
     * field. Sets kind 0.
     */
    public BooleanCommandFactory(
            final b_2 contextProvider,
            final g_2 executorProvider,
            final g_2 repositoryProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new BooleanCommand(
                        (CoroutineScope) ((b_2) contextProvider).get(),
                        (DispatcherSet) executorProvider.get(),
                        (NotifyCloudFacade) repositoryProvider.get());
            // Every kind other than 0 lands here. Note that executorProvider supplies the
            // Repository.
            default:
        return new TokenApiClient(
                (Repository) executorProvider.get(),
                (H_2) repositoryProvider.get(),
                (v_2) contextProvider.get());
        }
    }

    /**
     * Used when the first argument is not statically b_2. Sets kind 1.
     */
    public BooleanCommandFactory(
            final g_2 executorProvider,
            final g_2 repositoryProvider,
            final g_2 contextProvider) {
        this.kind = 1;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

}
