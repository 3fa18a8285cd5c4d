/*
 * Keeps the WriteTransaction in L$0 for a suspended FolderRenameUserRequest call. On resumption,
 * it re-enters executeSuspend on the owning request with this object.
 */
package app.userrequest2;

import core.database.WriteTransaction;
import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest", f = "FolderRenameUserRequest.kt", l = {68, 72, 80}, m = "utilize")
public final class FolderRenameUtilizeContinuation extends ContinuationImpl {
    public WriteTransaction L$0;
    public int label;
    public Object result;
    public final FolderRenameUserRequest this$0;

    public FolderRenameUtilizeContinuation(FolderRenameUserRequest folderRenameUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderRenameUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before label is flagged and the call is made, so it is
        // already in place when executeSuspend runs.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeSuspend(null, null, null, this);
    }
}
