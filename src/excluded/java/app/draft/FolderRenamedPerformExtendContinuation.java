/*
 * Keeps the suspended state of FolderRenamed.performExtend, so that invokeSuspend can continue
 * that call from its saved label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Ties this frame to the suspending method named in m, for debuggers and stack traces.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.change.FolderRenamed", f = "FolderRenamed.kt", l = 62, m = "performExtend")
public final class FolderRenamedPerformExtendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderRenamed change;

    public FolderRenamedPerformExtendContinuation(FolderRenamed folderRenamed, ContinuationImpl continuation) {
        super(continuation);
        this.change = folderRenamed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Resuming relies on performExtend reading its state from this frame, because the other
        // three arguments are null.
        return this.change.performExtend(null, null, null, this);
    }
}
