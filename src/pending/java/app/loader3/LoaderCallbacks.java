package app.loader3;

import java.util.List;

/**
 * Receives loaded batches with an optional operation id, or failed items with their cause.
 */
public interface LoaderCallbacks {
    Object onBatchLoaded(List batchLoadResults, Long operationId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object onBatchFailed(List failedItems, Throwable throwable, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
