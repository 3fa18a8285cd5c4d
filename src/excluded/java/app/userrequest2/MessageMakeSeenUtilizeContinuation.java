/*
 * Holds the resume state of MessageMakeSeenUserRequest.utilize. A pending object is kept across
 * suspensions, and invokeSuspend hands this object back to utilize once the coroutine resumes.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest", f = "MessageMakeSeenUserRequest.kt", l = {85, 103}, m = "utilize")
public final class MessageMakeSeenUtilizeContinuation extends ContinuationImpl {
    public Object pending;
    public final MessageMakeSeenUserRequest request;
    public Object result;
    public int label;

    public MessageMakeSeenUtilizeContinuation(MessageMakeSeenUserRequest messageMakeSeenUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageMakeSeenUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null, so the resumed utilize reads its state from this
        // object only.
        return this.request.utilize(null, null, null, this);
    }
}
