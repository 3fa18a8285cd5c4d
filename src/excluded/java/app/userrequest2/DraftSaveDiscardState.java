/*
 * Resumption state for DraftSaveUserRequest.discard, which suspends once. invokeSuspend records
 * the delivered result, flags the object as resuming and calls discard again, so it can finish
 * from where it paused.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest", f = "DraftSaveUserRequest.kt", l = 161, m = "discard")
/* compiled from: DraftSaveUserRequest.kt */
public final class DraftSaveDiscardState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DraftSaveUserRequest this$0;

    public DraftSaveDiscardState(DraftSaveUserRequest draftSaveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This bit is what discard checks before it reuses this object as its own frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.discard(null, null, this);
    }
}
