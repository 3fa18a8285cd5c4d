/*
 * Lazily builds the attachment status store for one synchronizer from its coroutine scope and its
 * account's data storage.
 */
package app.sync7;

import app.async.AsyncGetter;
import app.attachment.counter.FileStorage;
import app.preview.LoaderFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class StatusStoreInvoker<R> implements AsyncGetter {
    public final LoaderFactory statusStore;
    public final DataSynchronizer synchronizer;

    public StatusStoreInvoker(LoaderFactory attachmentStatusStore, DataSynchronizer synchronizer) {
        this.statusStore = attachmentStatusStore;
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object getValue(Continuation continuation) {
        CoroutineScope scope = synchronizer.scope;
        // Uses the storage of the account this synchronizer serves.
        FileStorage dataStorage = synchronizer.account.getDataStorage();
        // Returns the created store directly; each call creates a new one.
        return statusStore.create(scope, dataStorage);
    }
}
