/*
 * Keeps a WriteTransaction in L$0 while a FolderAddUserRequest call is suspended. Resuming stores
 * the value, flags label and calls runOnline on the owning request.
 */
package app.userrequest2;

import core.database.WriteTransaction;
import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest", f = "FolderAddUserRequest.kt", l = {94, 99, 101}, m = "utilize")
public final class FolderAddUtilizeContinuation extends ContinuationImpl {
    public WriteTransaction L$0;
    public int label;
    public Object result;
    public final FolderAddUserRequest this$0;

    public FolderAddUtilizeContinuation(FolderAddUserRequest folderAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three non-continuation arguments are null, so the transaction comes back only
        // through L$0.
        return this.this$0.runOnline(null, null, null, this);
    }
}
