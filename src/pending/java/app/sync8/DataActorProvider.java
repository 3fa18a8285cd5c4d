package app.sync8;

import core.database.WriteTransaction;
import tordevo.ParseResult;

/**
 * Builds one DataActorUserRequestHolder per call.
 */
public final class DataActorProvider implements DataActorUserRequestHolder.UserRequestStoreFactory {
    public final BlackListConfigProvider dependencies;

    public DataActorProvider(BlackListConfigProvider dependencyProvider) {
        this.dependencies = dependencyProvider;
    }

    @Override
    public final DataActorUserRequestHolder create(kotlinx.coroutines.CoroutineScope coroutineScope, WriteTransaction writeTransaction, ParseResult parseResult) {
        // The adapter is read through get() on every call, and its value is cast to com.squareup.moshi.Moshi.
        return new DataActorUserRequestHolder(coroutineScope, (com.squareup.moshi.Moshi) ((javax.inject.Provider) this.dependencies.adapter).get(), writeTransaction, parseResult);
    }
}
