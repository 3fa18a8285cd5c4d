/*
 * Resumption state for DraftUpdateUserRequest.discard over its two suspension points. Two longs, a
 * DraftUpdateUserRequest and one other object are saved between them, and invokeSuspend re-enters
 * discard with this object after storing the delivered result.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest", f = "DraftUpdateUserRequest.kt", l = {111, 118}, m = "discard")
/* compiled from: DraftUpdateUserRequest.kt */
public final class DraftUpdateDiscardState extends ContinuationImpl {
    public long J$0;
    public long J$1;
    // A request reference saved for use after resuming, held apart from the fixed owner field
    // below.
    public DraftUpdateUserRequest L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final DraftUpdateUserRequest this$0;

    public DraftUpdateDiscardState(DraftUpdateUserRequest draftUpdateUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftUpdateUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks label, so discard resumes at the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.discard(null, null, this);
    }
}
