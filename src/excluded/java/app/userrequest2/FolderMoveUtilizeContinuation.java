/*
 * Continuation for a FolderMoveUserRequest call that saves no locals. invokeSuspend records the
 * resumed value, sets the sign bit of label and calls runOnline on the owning request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest", f = "FolderMoveUserRequest.kt", l = 85, m = "utilize")
public final class FolderMoveUtilizeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderMoveUserRequest this$0;

    public FolderMoveUtilizeContinuation(FolderMoveUserRequest folderMoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderMoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three null arguments come before this object, which is the continuation.
        return this.this$0.runOnline(null, null, null, this);
    }
}
