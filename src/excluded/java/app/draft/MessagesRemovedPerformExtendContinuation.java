/*
 * Paused state of MessagesRemoved.performExtend. It holds the map being built, the source map it
 * reads from, and the pending and data values needed after either pause.
 */
package app.draft;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesRemoved", f = "MessagesRemoved.kt", l = {154, 168}, m = "performExtend")
public final class MessagesRemovedPerformExtendContinuation extends ContinuationImpl {
    // resultMap collects the output and sourceMap is the input being read. Both are kept so that a
    // resume adds to the same result.
    public LinkedHashMap resultMap;
    public Map sourceMap;
    // mData and pending carry values from before a pause that the method still needs once it
    // resumes.
    public Object mData;
    public Object pending;
    public int label;
    public Object result;
    public final MessagesRemoved change;

    public MessagesRemovedPerformExtendContinuation(MessagesRemoved messagesRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The nulls mean that performExtend has to restore its maps and values from the fields
        // above on re-entry.
        return this.change.performExtend(null, null, null, this);
    }
}
