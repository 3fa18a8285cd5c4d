package preload;

/**
 * ComponentProviderFactory variant 0 builds this as a PreloadRetry.
 */
public interface PreloadRetryStrategy {
    c5.z_2 resetRedo();

    boolean isRedoRequested();

    c5.z_2 clearConnection();

    Object handleError(Throwable throwable, DataPreloadStart continuation);

    c5.z_2 pause();

    boolean isActive();
}
