/*
 * Saved result and resume point for a suspended DraftUpdateUserRequest call that needs no other
 * locals. Resuming calls loadDraft on the owning request with a null first argument and 0L.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest", f = "DraftUpdateUserRequest.kt", l = 180, m = "getStaticMessageContent")
public final class DraftGetStaticContentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The DraftUpdateUserRequest whose call this object resumes, fixed at construction.
     */
    public final DraftUpdateUserRequest this$0;

    public DraftGetStaticContentContinuation(DraftUpdateUserRequest draftUpdateUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = draftUpdateUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDraft(null, 0L, this);
    }
}
