package app.loader3;

import java.util.List;

/**
 * Receives loaded batches with an optional operation id, or failed items with their cause.
 */
public interface LoaderCallbacks {
    Object onBatchLoaded(List batchLoadResults, Long operationId, i5.d_2 continuation);

    Object onBatchFailed(List failedItems, Throwable throwable, i5.d_2 continuation);
}
