/*
 * Saved state of MessagesFlagsChanged.performExecute, which can pause several times while it walks
 * a collection. The iterator, the current item and the message flags are kept here so that each
 * resume continues the same pass.
 */
package app.draft;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesFlagsChanged", f = "MessagesFlagsChanged.kt", l = {146, 150, 152, 155, 156}, m = "performExecute")
public final class MessagesFlagsChangedPerformExecuteContinuation extends ContinuationImpl {
    // These are the flags in use when the method paused. Keeping them lets later steps apply the
    // same values after a resume.
    public Object messageFlags;
    public int label;
    public Object result;
    public final MessagesFlagsChanged change;
    // iterator and item record the loop position and the element being handled, so a resume
    // neither repeats nor skips an element.
    public Iterator iterator;
    public Object item;

    public MessagesFlagsChangedPerformExecuteContinuation(MessagesFlagsChanged messagesFlagsChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesFlagsChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Since every argument is null, performExecute must rebuild its context from the fields
        // above on each resume.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
