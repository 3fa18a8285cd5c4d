/*
 * Holds the suspended state of DataShareManager's deleteInvalidShares routine and re-enters it
 * through the static deleteStaleFiles. Besides the MutexLock, it keeps a File array, a current
 * File, a Counter, a boxed Long key and a long timestamp, so all of them survive each suspension.
 */
package share;

import java.io.File;

import continuation.Continuation;
import continuation.DebugMetadata;

import runtime.Counter;

import sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {315, 275, 276}, m = "deleteInvalidShares")
public final class DeleteInvalidSharesContinuation extends Continuation {
    public Counter counter;
    public File file;
    public File[] files;
    public Long key;
    public int label;
    public MutexLock mutexLock;
    public Object result;
    public final DataShareManager manager;
    public long timestamp;

    public DeleteInvalidSharesContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // Only the manager and this frame are passed; no other state is handed to the call.
        return DataShareManager.deleteStaleFiles(this.manager, this);
    }
}
