/*
 * Holds the suspended state of DataShareManager's deleteShareIfExists routine and re-enters it
 * through the static deleteEntryById. The held MutexLock and shareId are kept across its
 * suspension points.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

import sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {315, 242, 244}, m = "deleteShareIfExists")
public final class DeleteShareIfExistsContinuation extends Continuation {
    public MutexLock mutexLock;
    public Object result;
    public int label;
    public final DataShareManager manager;
    public long shareId;

    public DeleteShareIfExistsContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // The id argument is a fixed 0L, not the shareId field saved in this frame.
        return DataShareManager.deleteEntryById(this.manager, 0L, this);
    }
}
