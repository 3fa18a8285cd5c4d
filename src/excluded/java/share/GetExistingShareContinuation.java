/*
 * Holds the suspended state of DataShareManager's getExistingShare routine. It re-enters that
 * routine through findEntry, keeping shareId, label and the resumed result between suspensions.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {198, 199, 203}, m = "getExistingShare")
public final class GetExistingShareContinuation extends Continuation {
    public int label;
    public Object result;
    public long shareId;
    public final DataShareManager manager;

    public GetExistingShareContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // Passes a fixed 0L as the id; the saved shareId stays in the frame.
        return this.manager.findEntry(0L, this);
    }
}
