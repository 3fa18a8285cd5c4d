/*
 * Keeps the resume state of a suspending makeFetch on an AppVisibilityGrouper. On resumption it
 * stores the result and calls makeFetch again on that owner, with this object as the continuation.
 */
package app.fetch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.folder.MailFetchFolders", f = "MailFetchFolders.kt", l = 24, m = "makeFetch")
public final class FoldersFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppVisibilityGrouper owner;

    public FoldersFetchContinuation(AppVisibilityGrouper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit flags a resumption, so makeFetch continues this call instead of
        // treating it as a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.makeFetch(null, null, null, this);
    }
}
