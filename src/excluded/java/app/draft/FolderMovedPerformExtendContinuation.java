/*
 * Paused-state holder for FolderMoved.performExtend. invokeSuspend records the resumed value and
 * calls the method again with this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this frame to the suspending method named in m, so that a debugger or stack trace can show
 * it.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderMoved", f = "FolderMoved.kt", l = 82, m = "performExtend")
public final class FolderMovedPerformExtendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderMoved change;

    public FolderMovedPerformExtendContinuation(FolderMoved folderMovedEvent, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderMovedEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The sign bit set just above is what lets performExtend tell a resume from a new call
        // that passes this frame as its continuation.
        return this.change.performExtend(null, null, null, this);
    }
}
