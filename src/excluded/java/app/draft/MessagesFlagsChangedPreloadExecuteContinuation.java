/*
 * Stores where MessagesFlagsChanged.preloadExecute paused, so that invokeSuspend can resume it
 * with the delivered value.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesFlagsChanged", f = "MessagesFlagsChanged.kt", l = 79, m = "preloadExecute")
public final class MessagesFlagsChangedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessagesFlagsChanged change;

    /**
     * Once preloadExecute completes, its final value goes to the continuation passed to super.
     */
    public MessagesFlagsChangedPreloadExecuteContinuation(MessagesFlagsChanged messagesFlagsChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesFlagsChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-entry only works if preloadExecute takes its state from this frame, because the other
        // arguments are null.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
