/*
 * Holds the state of MessageChangeIconUserRequest.utilize between suspensions. Apart from result
 * and label it keeps only the pending object, and invokeSuspend resumes utilize by passing itself
 * back.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest", f = "MessageChangeIconUserRequest.kt", l = {88, 109}, m = "utilize")
public final class MessageChangeIconUtilizeContinuation extends ContinuationImpl {
    public Object pending;
    public final MessageChangeIconUserRequest request;
    public Object result;
    public int label;

    public MessageChangeIconUtilizeContinuation(MessageChangeIconUserRequest messageChangeIconUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageChangeIconUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit marks the resume while leaving the step number in the low bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.request.utilize(null, null, null, this);
    }
}
