/*
 * Keeps the resume state of MessageMakeSeenUserRequest.getUpdatedUserRequest, with a HashMap in
 * cache that survives the suspension. invokeSuspend stores the resumed value and calls
 * getUpdatedUserRequest again with this object.
 */
package app.userrequest2;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest", f = "MessageMakeSeenUserRequest.kt", l = {176}, m = "getUpdatedUserRequest")
public final class MessageMakeSeenUpdateContinuation extends ContinuationImpl {
    public HashMap cache;
    public final MessageMakeSeenUserRequest request;
    public Object result;
    public int label;

    public MessageMakeSeenUpdateContinuation(MessageMakeSeenUserRequest messageMakeSeenUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageMakeSeenUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments leave the saved fields as the only source of input for the resumed
        // call.
        return this.request.getUpdatedUserRequest(null, null, this);
    }
}
