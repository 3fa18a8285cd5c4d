/*
 * Keeps the opened state of folders in a key-value store, with one boolean key per folder built
 * from a fixed prefix and the id. isFolderOpened reads that key and markFolderOpened sets it to
 * true. The three RequestHandler getters return lazily built sources, which are created on first
 * access and then reused. The last-opened-folder-id source is a GuardedStateCell over the same
 * storage.
 */
package app.mailbox.state;

import kotlinx.coroutines.Job;

import app.avatar.LazyAvatarProvider;
import app.continuations.ValueSupplier;
import app.data.revision.RequestHandler;
import app.keyvaluestorage.KeyValueStorageMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class FolderOpenedStore implements FolderOpenedRepository {
    public final Lazy folderOpenedFlagsFlow;
    public final Lazy lastOpenedFolderIdFlow;
    public final Lazy openedFolderIdsFlow;
    public final KeyValueStorageMapper repository;

    @Override // app.mailbox.state.FolderOpenedRepository
    public final Object isFolderOpened(long folderId, kotlin.coroutines.Continuation<? super Boolean> folderWasOpenedContinuation) {
        // For folder 42 the key is mailbox_key_values.folder_was_opened_42. false is passed as the
        // default for a folder that was never marked.
        String key = "mailbox_key_values.folder_was_opened_" + folderId;
        return this.repository.getBoolean(key, false, folderWasOpenedContinuation);
    }

    @Override // app.mailbox.state.FolderOpenedRepository
    public final RequestHandler<Boolean> getFolderOpenedFlags() {
        return (RequestHandler<Boolean>) this.folderOpenedFlagsFlow.getValue();
    }

    @Override // app.mailbox.state.FolderOpenedRepository
    public final RequestHandler<Long> getLastOpenedFolderId() {
        return (RequestHandler<Long>) this.lastOpenedFolderIdFlow.getValue();
    }

    @Override // app.mailbox.state.FolderOpenedRepository
    public final RequestHandler<Long> getOpenedFolderIds() {
        return (RequestHandler<Long>) this.openedFolderIdsFlow.getValue();
    }

    @Override // app.mailbox.state.FolderOpenedRepository
    public final Object markFolderOpened(long folderId, kotlin.coroutines.Continuation<? super kotlin.Unit> folderWasOpenedSetContinuation) {
        // This must build the same key string as isFolderOpened; otherwise marks and checks would
        // not see each other.
        Job job = this.repository.putBooleanAsync("mailbox_key_values.folder_was_opened_" + folderId, true);
        Object joined = job.join(folderWasOpenedSetContinuation);
        // If join suspends, the suspension marker is returned so the coroutine machinery can
        // resume the caller once the write job finishes. Otherwise the write is already done and
        // Unit is returned.
        if (joined == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return joined;
        }
        return Unit.INSTANCE;
    }

    public FolderOpenedStore(KeyValueStorageMapper keyValueStorageMapper) {
        this.repository = keyValueStorageMapper;
        // The repository is assigned first. The lazy suppliers capture this and read the
        // repository only when first evaluated.
        this.lastOpenedFolderIdFlow = LazyKt.lazy(new LazyTask(0, this));
        this.openedFolderIdsFlow = LazyKt.lazy(new ValueSupplier(1, this));
        this.folderOpenedFlagsFlow = LazyKt.lazy(new LazyAvatarProvider(2, this));
    }
}
