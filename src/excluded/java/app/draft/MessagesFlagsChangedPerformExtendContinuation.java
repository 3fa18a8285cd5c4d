/*
 * Paused state of MessagesFlagsChanged.performExtend. It keeps the map being built so that entries
 * gathered before a pause are still there afterwards.
 */
package app.draft;

import java.util.HashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesFlagsChanged", f = "MessagesFlagsChanged.kt", l = 103, m = "performExtend")
public final class MessagesFlagsChangedPerformExtendContinuation extends ContinuationImpl {
    /**
     * Partial result kept across a pause; if it were dropped, the work done before the suspension
     * would be lost.
     */
    public HashMap map;
    public int label;
    public Object result;
    public final MessagesFlagsChanged change;

    public MessagesFlagsChangedPerformExtendContinuation(MessagesFlagsChanged messagesFlagsChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesFlagsChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The null arguments rely on performExtend reading map and its label from this frame when
        // it is entered again.
        return this.change.performExtend(null, null, null, this);
    }
}
