/*
 * Holds one untyped local in L$0, plus result and label, for a suspended
 * MessageChangeFlagsUserRequest call. invokeSuspend flags label and calls perform on the owning
 * request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest", f = "MessageChangeFlagsUserRequest.kt", l = {92, 114}, m = "utilize")
public final class MessageChangeFlagsUtilizeContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final MessageChangeFlagsUserRequest this$0;

    public MessageChangeFlagsUtilizeContinuation(MessageChangeFlagsUserRequest messageChangeFlagsUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageChangeFlagsUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks the object while the low bits keep the resume point, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, null, null, this);
    }
}
