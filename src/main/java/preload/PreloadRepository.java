/*
 * Implements RevisionSource by sending each id-based request to a PreloadDataStore.
 */
package preload;

import app.account.PreloadJobCoroutine;
import app.storage.PreloadDataStore;

public final class PreloadRepository implements RevisionSource {
    public final PreloadDataStore dataStore;

    public PreloadRepository(PreloadDataStore preloadDataStore) {
        this.dataStore = preloadDataStore;
    }

    @Override
    public final Object fetchRevision(long id, PreloadJobCoroutine continuation) {
        new Long(id);
        // Returns the store's result as it is, whether that is a value or a suspension marker.
        return this.dataStore.loadRevision(id, continuation);
    }

    /**
     * loadMessage's result is passed through only when it is COROUTINE_SUSPENDED. Any other result
     * is replaced by kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object fetchMessage(long id, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        new Long(id);
        // The continuation argument is not passed on, because loadMessage takes only the id.
        kotlin.Unit loadMessage = this.dataStore.loadMessage(id);
        return (Object) loadMessage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loadMessage : kotlin.Unit.INSTANCE;
    }
}
