/*
 * Keeps the paused state of AttachmentRemoveUserRequest.discard across its four suspension points.
 * The long and two object fields carry values between steps, and label records where to continue.
 * invokeSuspend stores the delivered result and calls discard again with this object as its
 * continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest", f = "AttachmentRemoveUserRequest.kt", l = {203, 207, 213, 216}, m = "discard")
public final class AttachmentRemoveDiscardState extends ContinuationImpl {
    public long J$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AttachmentRemoveUserRequest this$0;

    public AttachmentRemoveDiscardState(AttachmentRemoveUserRequest attachmentRemoveUserRequest, ContinuationImpl completion) {
        super(completion);
        this.this$0 = attachmentRemoveUserRequest;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks label, so discard can tell it is being resumed with this
        // object rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.discard(null, null, this);
    }
}
