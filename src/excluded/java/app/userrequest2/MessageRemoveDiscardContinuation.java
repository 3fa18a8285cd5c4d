/*
 * Holds the resume state of MessageRemoveUserRequest.discard. No extra fields are kept, and
 * invokeSuspend simply stores the resumed value and calls discard again with this object.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest", f = "MessageRemoveUserRequest.kt", l = {141}, m = "discard")
public final class MessageRemoveDiscardContinuation extends ContinuationImpl {
    public final MessageRemoveUserRequest request;
    public Object result;
    public int label;

    public MessageRemoveDiscardContinuation(MessageRemoveUserRequest messageRemoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageRemoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null, so on resume discard can rely only on this object.
        return this.request.discard(null, null, this);
    }
}
