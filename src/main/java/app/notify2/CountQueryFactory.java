/*
 * Builds one of two objects on each get() call, chosen by kind: 0 gives a CountQuery, any other
 * value an OkHttpWebContentRetriever. Both take the current scope and dispatcher values, while the
 * retriever gets the third provider wrapped lazily.
 */
package app.notify2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import app.download2.OkHttpWebContentRetriever;

import notify.facade.NotifyCloudFacade;

public final class CountQueryFactory implements javax.inject.Provider {

    // Selects which of the two bindings this factory provides.
    public final int kind;

    /**
     * Both branches cast its value to CoroutineScope, so it must yield one for either kind.
     */
    public final Provider contextProvider;

    public final javax.inject.Provider executorProvider;

    public final javax.inject.Provider repositoryProvider;

    public CountQueryFactory(
            final Provider contextProvider,
            final javax.inject.Provider executorProvider,
            final javax.inject.Provider repositoryProvider, final int kind) {
        // kind never changes after construction, so one instance always yields the same type.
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
            default:
        // DoubleCheck.lazy defers calling repositoryProvider until the value is first requested,
        // then caches that one value for later requests.
        return new OkHttpWebContentRetriever(
                (CoroutineScope) contextProvider.get(),
                (DispatcherSet) executorProvider.get(),
                DoubleCheck.lazy(repositoryProvider));
        }
    }

}
