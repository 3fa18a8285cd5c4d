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
    public final DataActorUserRequestHolder create(D5.L_2 coroutineScope, WriteTransaction writeTransaction, ParseResult parseResult) {
        // The adapter is read through get() on every call, and its value is cast to C4.H_2.
        return new DataActorUserRequestHolder(coroutineScope, (C4.H_2) ((G4.g_2) this.dependencies.adapter).get(), writeTransaction, parseResult);
    }
}
