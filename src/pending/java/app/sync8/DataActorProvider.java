package app.sync8;

import core.database.QueryTransaction;
import app.request.tracker.UserRequestTracker;

/**
 * Builds one UserRequestStore per call.
 */
public final class DataActorProvider implements UserRequestStore.UserRequestStoreFactory {
    public final BlackListConfigProvider dependencies;

    public DataActorProvider(BlackListConfigProvider dependencyProvider) {
        this.dependencies = dependencyProvider;
    }

    @Override
    public final UserRequestStore create(kotlinx.coroutines.CoroutineScope coroutineScope, QueryTransaction requestSender, UserRequestTracker tracker) {
        // The adapter is read through get() on every call, and its value is cast to com.squareup.moshi.Moshi.
        return new UserRequestStore(coroutineScope, (com.squareup.moshi.Moshi) ((javax.inject.Provider) this.dependencies.adapter).get(), requestSender, tracker);
    }
}
