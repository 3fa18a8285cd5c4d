/*
 * Saved state of MessagesMoved.performExtend, which may pause twice. The map being built, the
 * folder position and the message flags are kept here so that both resumes continue with the same
 * values.
 */
package app.draft;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesMoved", f = "MessagesMoved.kt", l = {110, 129}, m = "performExtend")
public final class MessagesMovedPerformExtendContinuation extends ContinuationImpl {
    // map holds the partial result, and folderPosition and messageFlags hold values fetched before
    // a pause that later steps still need.
    public LinkedHashMap map;
    public Object folderPosition;
    public Object messageFlags;
    public int label;
    public Object result;
    public final MessagesMoved change;

    public MessagesMovedPerformExtendContinuation(MessagesMoved messagesMoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesMoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Because the arguments are null, performExtend must restore map, folderPosition and
        // messageFlags from this frame on each resume.
        return this.change.performExtend(null, null, null, this);
    }
}
