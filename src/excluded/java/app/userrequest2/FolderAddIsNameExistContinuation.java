/*
 * Stores the resumed value and resume point for a FolderAddUserRequest call with no other saved
 * state. It resumes by calling isReservedName on the owning request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest", f = "FolderAddUserRequest.kt", l = 175, m = "isFolderNameExist")
public final class FolderAddIsNameExistContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderAddUserRequest this$0;

    public FolderAddIsNameExistContinuation(FolderAddUserRequest folderAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and only this object is passed as the continuation.
        return this.this$0.isReservedName(null, null, this);
    }
}
