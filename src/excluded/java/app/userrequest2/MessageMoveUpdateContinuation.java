/*
 * Carries the state of MessageMoveUserRequest.getUpdatedUserRequest across its suspensions. It
 * holds a LinkedHashMap in movedMap, a pending object and the sourceFolder and targetFolder
 * values, all public for the method to save and restore. invokeSuspend re-enters the method with
 * this object.
 */
package app.userrequest2;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest", f = "MessageMoveUserRequest.kt", l = {206, 211, 231}, m = "getUpdatedUserRequest")
public final class MessageMoveUpdateContinuation extends ContinuationImpl {
    public LinkedHashMap movedMap;
    public Object pending;
    public final MessageMoveUserRequest request;
    public Object sourceFolder;
    public Object targetFolder;
    public Object result;
    public int label;

    public MessageMoveUpdateContinuation(MessageMoveUserRequest messageMoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageMoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the step number stays in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.request.getUpdatedUserRequest(null, null, null, this);
    }
}
