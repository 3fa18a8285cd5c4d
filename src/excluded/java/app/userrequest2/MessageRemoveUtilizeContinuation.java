/*
 * Keeps the resume state of MessageRemoveUserRequest.utilize. Besides result and label it holds a
 * pending object, and invokeSuspend hands this object back to utilize after a resume.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest", f = "MessageRemoveUserRequest.kt", l = {105, 125}, m = "utilize")
public final class MessageRemoveUtilizeContinuation extends ContinuationImpl {
    public Object pending;
    public final MessageRemoveUserRequest request;
    public Object result;
    public int label;

    public MessageRemoveUtilizeContinuation(MessageRemoveUserRequest messageRemoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageRemoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit marks the call as a resume without changing the step number in
        // the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.request.utilize(null, null, null, this);
    }
}
