/*
 * Keeps the suspended state of FolderMoved.preloadExecute, so that the call can continue from its
 * saved label after a pause.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderMoved", f = "FolderMoved.kt", l = 65, m = "preloadExecute")
public final class FolderMovedPreloadExecuteContinuation extends ContinuationImpl {
    /**
     * This field is 0 until the first pause. After that it holds the step to resume at, with the
     * sign bit added on each re-entry.
     */
    public int label;
    public Object result;
    public final FolderMoved change;

    public FolderMovedPreloadExecuteContinuation(FolderMoved folderMovedEvent, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderMovedEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Continuing relies on preloadExecute reading its state from this frame, because the other
        // arguments are null.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
