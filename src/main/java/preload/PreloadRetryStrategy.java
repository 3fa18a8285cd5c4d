/*
 * Declares the retry strategy a DataPreload uses: handleError to react to a failure, plus calls to
 * read and reset a redo flag, pause it, query its activity, and drop its current connection
 * config.
 */
package preload;

public interface PreloadRetryStrategy {
    kotlin.Unit resetRedo();

    boolean isRedoRequested();

    kotlin.Unit clearConnection();

    Object handleError(Throwable throwable, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlin.Unit pause();

    boolean isActive();
}
