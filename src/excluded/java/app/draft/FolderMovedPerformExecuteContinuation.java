/*
 * Resume frame for FolderMoved.performExecute. It keeps the label where the call paused and the
 * value handed back when it continues.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderMoved", f = "FolderMoved.kt", l = 106, m = "performExecute")
public final class FolderMovedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * This field encodes the pending step. For example, step 1 becomes -2147483647 after
     * invokeSuspend, and the method masks off the sign bit to get 1.
     */
    public int label;
    public Object result;
    public final FolderMoved change;

    public FolderMovedPerformExecuteContinuation(FolderMoved folderMovedEvent, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderMovedEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Since every argument is null, performExecute has to read what it needs from this frame
        // when it is resumed.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
