/*
 * Carries the resume state of MessageChangeIconUserRequest.getUpdatedUserRequest, including a
 * HashMap kept in cache across the suspension. invokeSuspend re-enters getUpdatedUserRequest with
 * this object after the coroutine resumes.
 */
package app.userrequest2;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest", f = "MessageChangeIconUserRequest.kt", l = {179}, m = "getUpdatedUserRequest")
public final class MessageChangeIconUpdateContinuation extends ContinuationImpl {
    public HashMap cache;
    public final MessageChangeIconUserRequest request;
    public Object result;
    public int label;

    public MessageChangeIconUpdateContinuation(MessageChangeIconUserRequest messageChangeIconUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageChangeIconUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null, so the resumed call depends on cache and the other
        // fields saved here.
        return this.request.getUpdatedUserRequest(null, null, this);
    }
}
