package app.sync8;

import core.database.QueryTransaction;
import app.request.tracker.UserRequestTracker;
import core.database.WriteTransaction;

/**
 * Builds one UserRequestStore per call.
 */
public final class DataActorProvider implements UserRequestStore.UserRequestStoreFactory {
    public final BlackListConfigProvider dependencies;

    public DataActorProvider(BlackListConfigProvider dependencyProvider) {
        this.dependencies = dependencyProvider;
    }

    /**
     * The stores' Moshi comes from the component's Moshi provider; nothing is read from
     * dependencies then.
     */
    public DataActorProvider(javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider) {
        this.dependencies = null;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final UserRequestStore create(kotlinx.coroutines.CoroutineScope coroutineScope, QueryTransaction requestSender, UserRequestTracker tracker) {
        // Moshi is read through get() on every call.
        return new UserRequestStore(coroutineScope, this.moshiProvider.get(), requestSender, tracker);
    }

    public javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
}
