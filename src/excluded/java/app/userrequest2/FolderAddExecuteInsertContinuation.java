/*
 * Continuation for a suspended FolderAddUserRequest call that keeps no saved locals. invokeSuspend
 * records the resumed value and calls addFolder again on the owning request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest", f = "FolderAddUserRequest.kt", l = 167, m = "executeInsert")
public final class FolderAddExecuteInsertContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderAddUserRequest this$0;

    public FolderAddExecuteInsertContinuation(FolderAddUserRequest folderAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null and 0L for the first two parameters, with this object last.
        return this.this$0.addFolder(null, 0L, this);
    }
}
