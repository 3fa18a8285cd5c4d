/*
 * State for resuming a FolderRenameUserRequest call without saved locals. invokeSuspend puts the
 * resumed value in result, flags label and calls checkNameTaken on the owning request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest", f = "FolderRenameUserRequest.kt", l = 125, m = "isFolderNameExisted")
public final class FolderRenameNameExistsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FolderRenameUserRequest this$0;

    public FolderRenameNameExistsContinuation(FolderRenameUserRequest folderRenameUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRenameUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Two nulls come first, with this object last as the continuation.
        return this.this$0.checkNameTaken(null, null, this);
    }
}
