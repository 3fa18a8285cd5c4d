package app.notify2;

import G4.b_2;
import G4.c_2;
import G4.g_2;

import app.concurrent.DispatcherSet;

import app.coroutine.CoroutineScope;

import app.download2.OkHttpWebContentRetriever;

import notify.facade.NotifyCloudFacade;

/**
 * One class serves two bindings chosen by kind. Kind 0 needs a NotifyCloudFacade provider, and any
 * other kind needs the provider that c_2.a accepts.
 */
public final class CountQueryFactory implements g_2 {

    // Selects which of the two bindings this factory provides.
    public final int kind;

    public final b_2 contextProvider;

    public final g_2 executorProvider;

    public final g_2 repositoryProvider;

    public CountQueryFactory(
            final b_2 contextProvider,
            final g_2 executorProvider,
            final g_2 repositoryProvider, final int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new CountQuery(
                        (CoroutineScope) contextProvider.get(),
                        (DispatcherSet) executorProvider.get(),
                        (NotifyCloudFacade) repositoryProvider.get());
            // Every kind other than 0 lands here.
            default:
        return new OkHttpWebContentRetriever(
                (CoroutineScope) contextProvider.get(),
                (DispatcherSet) executorProvider.get(),
                c_2.a(repositoryProvider));
        }
    }

}
