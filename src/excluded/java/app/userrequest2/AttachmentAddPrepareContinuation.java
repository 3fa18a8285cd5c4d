/*
 * Holds the resume state of AttachmentAddUserRequest.prepare so that a suspended prepare can carry
 * on: invokeSuspend saves the resumed value in result and re-enters prepare with this
 * continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest", f = "AttachmentAddUserRequest.kt", l = {180}, m = "prepare")
public final class AttachmentAddPrepareContinuation extends ContinuationImpl {
    public final AttachmentAddUserRequest request;
    public Object result;
    public int label;

    public AttachmentAddPrepareContinuation(AttachmentAddUserRequest attachmentAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = attachmentAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because a resumed prepare takes its inputs from this object,
        // not from its parameters.
        return this.request.prepare(null, this);
    }
}
