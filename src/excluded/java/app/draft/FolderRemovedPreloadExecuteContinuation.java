/*
 * Paused-state frame for FolderRemoved.preloadExecute. It carries the label, the value delivered
 * on resume and the change whose method is entered again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRemoved", f = "FolderRemoved.kt", l = 47, m = "preloadExecute")
public final class FolderRemovedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    /**
     * The value or failure passed to invokeSuspend is kept here, where the method reads it right
     * after re-entry.
     */
    public Object result;
    public final FolderRemoved change;

    public FolderRemovedPreloadExecuteContinuation(FolderRemoved folderRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // This call resumes preloadExecute in place. The sign bit set first stops the method from
        // treating this frame as a new caller.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
