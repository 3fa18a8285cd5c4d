/*
 * Receives batch outcomes: loaded search items with an optional operation id, or the failed
 * requests with their Throwable. Both methods take a Continuation.
 */
package app.loader3;

import app.search3.SearchItem;
import app.search3.SearchRequest;
import java.util.List;

public interface LoaderCallbacks {
    Object onBatchLoaded(List<? extends SearchItem> batchLoadResults, Long operationId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object onBatchFailed(List<? extends SearchRequest<?>> failedItems, Throwable throwable, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
