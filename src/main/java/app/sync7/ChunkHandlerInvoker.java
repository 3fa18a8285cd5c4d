/*
 * Lazily builds the chunk handler for one synchronizer: getValue passes the synchronizer's account
 * id, its scope and the synchronizer itself to the repeater creator.
 */
package app.sync7;

import app.async.AsyncGetter;
import app.request.queue.RepeaterCreator;
import kotlin.coroutines.Continuation;

public final class ChunkHandlerInvoker<R> implements AsyncGetter {
    public final RepeaterCreator chunkHandler;
    public final DataSynchronizer synchronizer;

    public ChunkHandlerInvoker(
            RepeaterCreator repeaterCreator,
            DataSynchronizer synchronizer
    ) {
        this.chunkHandler = repeaterCreator;
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object getValue(Continuation continuation) {
        // Returns the created object directly, without suspending on the continuation.
        return chunkHandler.create(synchronizer.accountId, synchronizer.scope, synchronizer);
    }
}
