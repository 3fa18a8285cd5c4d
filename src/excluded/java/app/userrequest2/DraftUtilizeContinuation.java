/*
 * Holds a WriteTransaction in L$0 across suspension of a DraftUpdateUserRequest call, so the
 * transaction is still at hand after resuming. invokeSuspend then calls sendWithRetry on the
 * owning request.
 */
package app.userrequest2;

import core.database.WriteTransaction;
import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest", f = "DraftUpdateUserRequest.kt", l = {95, 98}, m = "utilize")
public final class DraftUtilizeContinuation extends ContinuationImpl {
    public WriteTransaction L$0;
    public int label;
    public Object result;
    public final DraftUpdateUserRequest this$0;

    public DraftUtilizeContinuation(DraftUpdateUserRequest draftUpdateUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = draftUpdateUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null, so the transaction reaches the call only through
        // L$0 of this object.
        return this.this$0.sendWithRetry(null, null, null, this);
    }
}
