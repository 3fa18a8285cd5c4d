/*
 * Holds the suspended state of DataShareManager's delete routine and re-enters it through
 * removeEntry. label is the resume point, result the value delivered on resumption, and share
 * keeps a Share across suspension.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

import app.share2.Share;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {306}, m = "delete")
public final class DeleteContinuation extends Continuation {
    public int label;
    public Object result;
    public final DataShareManager manager;
    public Share share;

    public DeleteContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // The Share argument is null here; only this frame travels with the call.
        return this.manager.removeEntry(null, this);
    }
}
