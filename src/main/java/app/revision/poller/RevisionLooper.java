package app.revision.poller;

/**
 * start and stop take the caller's continuation, while isRunning answers at once.
 */
public interface RevisionLooper {

    Object stop(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    boolean isRunning();

    Object start(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
