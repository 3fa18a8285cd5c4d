package app.buffer;

import M5.Mutex;

import i5.ContinuationImpl;
import i5.DebugMetadata;

/**
 * Continuation subclass for the {@code get} suspend method
 * of {@link InMemoryRevisionCollector}.
 *
 * <p>This continuation tracks the execution state of the {@code get} function
 * within the {@link InMemoryRevisionCollector} class,
 * enabling the coroutine to suspend and resume correctly
 * during asynchronous operations.
 *
 * <p>Used internally by the Kotlin coroutine framework.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.revision.InMemoryRevisionCollector",
        f = "InMemoryRevisionCollector.kt",
        l = {40},
        m = "get")
public final class GetContinuation extends ContinuationImpl {

    // These fields keep the result, resume state and held mutex of get while it is suspended.
    public Object value;
    public int label;
    public Mutex mutex;
    public final InMemoryRevisionCollector collector;

    /**
     * Constructs a new continuation for the {@code get} suspend method.
     *
     * @param collector the {@link InMemoryRevisionCollector} instance
     * @param completion the continuation for the parent coroutine
     */
    public GetContinuation(InMemoryRevisionCollector collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Setting the sign bit tells get to reuse this continuation on resume; the lower bits
        // still select where execution continues.
        label |= Integer.MIN_VALUE;
        // get takes only the continuation and restores its state from these fields.
        return collector.get(this);
    }
}
