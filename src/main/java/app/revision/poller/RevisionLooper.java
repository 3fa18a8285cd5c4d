package app.revision.poller;

/**
 * start and stop take a continuation frame, while isRunning answers at once.
 */
public interface RevisionLooper {

    Object stop(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    boolean isRunning();

    Object start(kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
