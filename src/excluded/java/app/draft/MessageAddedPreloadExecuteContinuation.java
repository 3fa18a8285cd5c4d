/*
 * Frame that holds the paused state of MessageAdded.preloadExecute, so that invokeSuspend can
 * continue the call where it stopped.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessageAdded", f = "MessageAdded.kt", l = 125, m = "preloadExecute")
public final class MessageAddedPreloadExecuteContinuation extends ContinuationImpl {
    /**
     * This field is 0 until the first pause. After that it names the resume step, with the sign
     * bit added when the call is entered again.
     */
    public int label;
    public Object result;
    public final MessageAdded change;

    public MessageAddedPreloadExecuteContinuation(MessageAdded messageAddedChange, ContinuationImpl continuation) {
        super(continuation);
        this.change = messageAddedChange;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The four nulls mean that preloadExecute must restore its inputs from this frame when it
        // resumes.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
