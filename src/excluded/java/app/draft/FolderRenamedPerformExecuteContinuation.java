/*
 * Resume frame for FolderRenamed.performExecute. It stores where the call paused and what value it
 * gets back when it continues.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRenamed", f = "FolderRenamed.kt", l = 78, m = "performExecute")
public final class FolderRenamedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * For example, step 1 is stored as 1, turned into -2147483647 by invokeSuspend, and turned
     * back into 1 by the method before it jumps.
     */
    public int label;
    public Object result;
    public final FolderRenamed change;

    public FolderRenamedPerformExecuteContinuation(FolderRenamed folderRenamed, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRenamed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The nulls are not real inputs, so performExecute must take whatever it needs after a
        // pause from this frame.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
