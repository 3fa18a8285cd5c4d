package app.revision.poller;

/**
 * start and stop take a continuation frame, while isRunning answers at once.
 */
public interface RevisionLooper {

    Object stop(i5.d_2 continuation);

    boolean isRunning();

    Object start(i5.d_2 continuation);
}
