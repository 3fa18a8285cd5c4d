/*
 * Holds the suspended state of DataShareManager's share routine and re-enters it through
 * createShare. A Share, an expiry time, a share id and a held MutexLock survive each of its
 * suspension points.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

import app.share2.Share;

import sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {95, 315, 97, 103, 104}, m = "share")
public final class ShareContinuation extends Continuation {
    public Share account;
    public long expiresAt;
    public int label;
    public MutexLock mutexLock;
    public Object result;
    public long shareId;
    public final DataShareManager manager;

    public ShareContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // Passes a fixed 0L as the id rather than the stored shareId field.
        return this.manager.createShare(0L, this);
    }
}
