/*
 * Paused-state holder for FolderRenamed.preloadExecute. It records the label and the value
 * delivered on resume, then re-enters the method with this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRenamed", f = "FolderRenamed.kt", l = 45, m = "preloadExecute")
public final class FolderRenamedPreloadExecuteContinuation extends ContinuationImpl {
    /**
     * This field is 0 on first entry. A pause stores the step here, and invokeSuspend adds the
     * sign bit to mark the re-entry.
     */
    public int label;
    public Object result;
    public final FolderRenamed change;

    public FolderRenamedPreloadExecuteContinuation(FolderRenamed folderRenamed, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRenamed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Without the sign bit set first, preloadExecute would take this frame as a new caller and
        // restart from the beginning.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
