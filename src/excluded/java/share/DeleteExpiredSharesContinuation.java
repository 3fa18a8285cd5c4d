/*
 * Holds the suspended state of DataShareManager's deleteExpiredShares routine and re-enters it
 * through the static deleteEntries. A held MutexLock, an expiry timestamp and an EventName survive
 * each suspension alongside label and result.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

import events.EventName;

import sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {315, 251, 252, 259, 260}, m = "deleteExpiredShares")
public final class DeleteExpiredSharesContinuation extends Continuation {
    public long expiresAt;
    public EventName eventName;
    public int label;
    public MutexLock mutexLock;
    public Object result;
    public final DataShareManager manager;

    public DeleteExpiredSharesContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // Static entry taking the manager explicitly as receiver. For example, a saved label of 3
        // becomes Integer.MIN_VALUE | 3 before this call.
        return DataShareManager.deleteEntries(this.manager, this);
    }
}
