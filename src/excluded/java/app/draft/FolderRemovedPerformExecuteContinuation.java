/*
 * Frame for the suspending FolderRemoved.performExecute. It records the resume label and the value
 * that comes back when the pause ends.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRemoved", f = "FolderRemoved.kt", l = 84, m = "performExecute")
public final class FolderRemovedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * Its low bits name the resume step and its sign bit flags re-entry, so the method must clear
     * that bit before it uses the value.
     */
    public int label;
    public Object result;
    public final FolderRemoved change;

    public FolderRemovedPerformExecuteContinuation(FolderRemoved folderRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so performExecute has to recover its inputs from this frame and
        // from change when it resumes.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
