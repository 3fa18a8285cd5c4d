/*
 * Resumption state for DraftSaveUserRequest.createNetworkRequest, which suspends once. The Long
 * and MailApi fields keep two values the method needs after resuming, and invokeSuspend returns
 * control by re-entering createNetworkRequest with this object.
 */
package app.userrequest2;

import app.factory3.MailApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest", f = "DraftSaveUserRequest.kt", l = 101, m = "createNetworkRequest")
public final class DraftSaveCreateNetworkRequestState extends ContinuationImpl {
    public Long L$0;
    public MailApi L$1;
    public Object result;
    public int label;
    public final DraftSaveUserRequest this$0;

    public DraftSaveCreateNetworkRequestState(DraftSaveUserRequest draftSaveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells createNetworkRequest that this call resumes the saved frame and is
        // not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createNetworkRequest(null, null, null, this);
    }
}
