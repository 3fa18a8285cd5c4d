/*
 * Saved state for FolderRemoved.performExtend, so that invokeSuspend can put the call back at the
 * point where it paused.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRemoved", f = "FolderRemoved.kt", l = 64, m = "performExtend")
public final class FolderRemovedPerformExtendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderRemoved change;

    /**
     * The continuation given to super gets the final value when performExtend is done, so it must
     * be the caller's continuation.
     */
    public FolderRemovedPerformExtendContinuation(FolderRemoved folderRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Only this frame is passed through, and the nulls rely on performExtend taking its state
        // from the flagged label and the stored result.
        return this.change.performExtend(null, null, null, this);
    }
}
