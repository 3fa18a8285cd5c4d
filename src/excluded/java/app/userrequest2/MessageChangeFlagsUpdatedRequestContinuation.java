/*
 * Saves a HashMap in L$0 while a MessageChangeFlagsUserRequest call is suspended. On resumption it
 * records the value and calls resolveFlags on the owning request.
 */
package app.userrequest2;

import i5.ContinuationImpl;
import i5.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

import java.util.HashMap;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest", f = "MessageChangeFlagsUserRequest.kt", l = 197, m = "getUpdatedUserRequest")
public final class MessageChangeFlagsUpdatedRequestContinuation extends ContinuationImpl {
    public HashMap L$0;
    public int label;
    public Object result;
    public final MessageChangeFlagsUserRequest this$0;

    public MessageChangeFlagsUpdatedRequestContinuation(MessageChangeFlagsUserRequest messageChangeFlagsUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageChangeFlagsUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Two null arguments come first, so the saved map reaches the call only inside this
        // object.
        return this.this$0.resolveFlags(null, null, this);
    }
}
