/*
 * Builds one of three objects on each get() call, chosen by the fixed provider number, from a
 * single wrapped provider. 0 builds SelectAccountUseCase from an EventSource and 1 builds
 * UpperBoundPredicate from a ChunkWeight. Any other number pairs a folder-rename MergeStrategyKey
 * with a FolderRenameHandler2.
 */
package app.factory2;

import javax.inject.Provider;

import app.account.usecase.SwitchingProvider2;
import app.analytics.EventSource;
import app.draft.Change;
import app.filter3.UpperBoundPredicate;
import app.mail.handler.FolderRenameHandler2;
import app.mail.handler.MergeStrategyKey;

import kotlin.Pair;

import chunk.weight.ChunkWeight;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class UseCaseProvider implements Provider {
    public final int provider;
    public final Provider useCaseProvider;

    public UseCaseProvider(Provider useCase, int provider) {
        this.provider = provider;
        useCaseProvider = useCase;
    }

    @Override
    public final Object get() {
        // Each branch casts what it gets, so the wrapped provider must match the chosen number or
        // a ClassCastException follows.
        switch (provider) {
            case 0:
                return new SelectAccountUseCase((EventSource) useCaseProvider.get());
            case 1:
                return new UpperBoundPredicate((ChunkWeight) useCaseProvider.get());
            default:
                // For the default branch the wrapped provider must itself be a SwitchingProvider2,
                // not merely return one.
                FolderRenameHandler2 handler = (FolderRenameHandler2) ((SwitchingProvider2) useCaseProvider).get();
                MergeStrategyKey key = new MergeStrategyKey(Change.EventType.FOLDER_RENAMED, UserRequest.RequestType.FOLDER_RENAME);
                return new Pair<>(key, handler);
        }
    }
}
