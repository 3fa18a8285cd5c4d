/*
 * Carries DraftUpdateUserRequest.createNetworkRequest through its single suspension, keeping a
 * Long and a MailApi that the rest of the method still uses. invokeSuspend records the result,
 * flags the resume and calls the method again with this object.
 */
package app.userrequest2;

import app.factory3.MailApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest", f = "DraftUpdateUserRequest.kt", l = 78, m = "createNetworkRequest")
public final class DraftUpdateCreateNetworkRequestState extends ContinuationImpl {
    public Long L$0;
    public MailApi L$1;
    public Object result;
    public int label;
    public final DraftUpdateUserRequest this$0;

    public DraftUpdateCreateNetworkRequestState(DraftUpdateUserRequest draftUpdateUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftUpdateUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Without the sign bit on label, the call would not be recognised as a resume of this
        // saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createNetworkRequest(null, null, null, this);
    }
}
