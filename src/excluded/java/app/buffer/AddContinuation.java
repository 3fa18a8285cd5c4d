package app.buffer;

import M5.Mutex;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import java.util.List;

/**
 * Continuation subclass for the {@code add} suspend method
 * of {@link InMemoryRevisionCollector}.
 *
 * <p>This continuation tracks the execution state of the {@code add} function
 * within the {@link InMemoryRevisionCollector} class,
 * allowing for proper suspension and resumption
 * of the coroutine during asynchronous operations.
 *
 * <p>Used internally by the Kotlin coroutine framework.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.revision.InMemoryRevisionCollector",
        f = "InMemoryRevisionCollector.kt",
        l = {40},
        m = "add")
public final class AddContinuation extends ContinuationImpl {

    // These fields carry the result, resume state and locals (mutex, revisions) of add across a
    // suspension.
    public Object value;
    public int label;
    public Mutex mutex;
    public List<Object> revisions;
    public final InMemoryRevisionCollector collector;

    /**
     * Constructs a new continuation for the {@code add} suspend method.
     *
     * @param collector the {@link InMemoryRevisionCollector} instance
     * @param completion the continuation for the parent coroutine
     */
    public AddContinuation(InMemoryRevisionCollector collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit marks this continuation as already in use, so add resumes with it instead
        // of wrapping a new one; the other bits hold the resume point.
        label |= Integer.MIN_VALUE;
        // The argument is null because add reads its saved state from this continuation on resume.
        return collector.add(null, this);
    }
}
