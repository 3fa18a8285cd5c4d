package app.buffer;

import M5.Mutex;

import i5.ContinuationImpl;
import i5.DebugMetadata;

/**
 * Continuation subclass for the {@code isEmpty} suspend method
 * of {@link InMemoryRevisionCollector}.
 *
 * <p>This continuation tracks the execution state of the {@code isEmpty} function
 * within the {@link InMemoryRevisionCollector} class,
 * allowing the coroutine to suspend and resume properly
 * during asynchronous operations.
 *
 * <p>Used internally by the Kotlin coroutine framework.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.revision.InMemoryRevisionCollector",
        f = "InMemoryRevisionCollector.kt",
        l = {40},
        m = "isEmpty")
public final class IsEmptyContinuation extends ContinuationImpl {

    // These fields keep the result, resume state and mutex of isEmpty while it is suspended.
    public Object value;
    public int label;
    public Mutex mutex;
    public final InMemoryRevisionCollector collector;

    /**
     * Constructs a new continuation for the {@code isEmpty} suspend method.
     *
     * @param collector the {@link InMemoryRevisionCollector} instance
     * @param completion the continuation for the parent coroutine
     */
    public IsEmptyContinuation(InMemoryRevisionCollector collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit flags a resume, so isEmpty reuses this continuation rather than creating
        // another; the lower bits keep the resume point.
        label |= Integer.MIN_VALUE;
        // isEmpty restores its state from this continuation's fields.
        return collector.isEmpty(this);
    }
}
