/*
 * Carries DraftSaveUserRequest.getStaticMessageContent over its one suspension point. No locals
 * outlive that point, so only label and result are stored, and invokeSuspend resumes by calling
 * the method again with this object.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest", f = "DraftSaveUserRequest.kt", l = 236, m = "getStaticMessageContent")
public final class DraftSaveGetStaticMessageContentState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DraftSaveUserRequest this$0;

    public DraftSaveGetStaticMessageContentState(DraftSaveUserRequest draftSaveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resume, so the called method continues at label with result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStaticMessageContent(null, this);
    }
}
