/*
 * Keeps the resume state of MessageMoveUserRequest.utilize, namely a pending object plus result
 * and label. invokeSuspend re-enters utilize with this continuation when the coroutine resumes.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest", f = "MessageMoveUserRequest.kt", l = {110, 130}, m = "utilize")
public final class MessageMoveUtilizeContinuation extends ContinuationImpl {
    public Object pending;
    public final MessageMoveUserRequest request;
    public Object result;
    public int label;

    public MessageMoveUtilizeContinuation(MessageMoveUserRequest messageMoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageMoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments mean a resumed utilize must work from pending and the other fields
        // held here.
        return this.request.utilize(null, null, null, this);
    }
}
