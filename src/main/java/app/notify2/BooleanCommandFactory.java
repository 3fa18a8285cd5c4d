package app.notify2;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import app.concurrent.DispatcherSet;

import kotlinx.coroutines.CoroutineScope;

import auth.token.TokenApiClient;

import service.DataPreload;

import notify.facade.NotifyCloudFacade;

import okhttp3.OkHttpClient;

/**
 * One class serves two bindings. In kind 1 the same fields are read as Repository, Moshi and OkHttpClient, so
 * each constructor fixes what its providers must yield.
 */
public final class BooleanCommandFactory implements javax.inject.Provider {

    // Selects which of the two bindings this factory provides.
    public final int kind;

    public final javax.inject.Provider contextProvider;

    public final javax.inject.Provider executorProvider;

    public final javax.inject.Provider repositoryProvider;

    /**
     * A first argument typed dagger.internal.Provider selects this overload, because dagger.internal.Provider is assignable to the javax.inject.Provider
     * field. Sets kind 0.
     */
    public BooleanCommandFactory(
            final Provider contextProvider,
            final javax.inject.Provider executorProvider,
            final javax.inject.Provider repositoryProvider) {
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
                        (CoroutineScope) ((Provider) contextProvider).get(),
                        (DispatcherSet) executorProvider.get(),
                        (NotifyCloudFacade) repositoryProvider.get());
            // Every kind other than 0 lands here. Note that executorProvider supplies the
            // Repository.
            default:
        return new TokenApiClient(
                (DataPreload) executorProvider.get(),
                (Moshi) repositoryProvider.get(),
                (OkHttpClient) contextProvider.get());
        }
    }

    /**
     * Used when the first argument is not statically dagger.internal.Provider. Sets kind 1.
     */
    public BooleanCommandFactory(
            final javax.inject.Provider executorProvider,
            final javax.inject.Provider repositoryProvider,
            final javax.inject.Provider contextProvider) {
        this.kind = 1;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

}
