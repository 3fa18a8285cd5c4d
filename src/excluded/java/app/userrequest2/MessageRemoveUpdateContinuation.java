/*
 * Carries the state of MessageRemoveUserRequest.getUpdatedUserRequest across its suspensions. A
 * LinkedHashMap in removedMap, a pending object and sourceFolder are public for the method to save
 * and read back. invokeSuspend re-enters the method with this object.
 */
package app.userrequest2;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest", f = "MessageRemoveUserRequest.kt", l = {219, 238}, m = "getUpdatedUserRequest")
public final class MessageRemoveUpdateContinuation extends ContinuationImpl {
    public LinkedHashMap removedMap;
    public Object pending;
    public final MessageRemoveUserRequest request;
    public Object sourceFolder;
    public Object result;
    public int label;

    public MessageRemoveUpdateContinuation(MessageRemoveUserRequest messageRemoveUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = messageRemoveUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null, so the resumed call takes its inputs only from
        // the fields saved here.
        return this.request.getUpdatedUserRequest(null, null, null, this);
    }
}
