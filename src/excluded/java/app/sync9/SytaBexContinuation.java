/*
 * Carries a suspended performSytaBexRequest call on UserRequestActor across resumptions. On resume
 * it stores the resumed value and hands itself back to that method.
 */
package app.sync9;

import app.api.ApiResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.actor.userrequest.UserRequestActor",
        f = "UserRequestActor.kt",
        l = {167,190,198},
        m = "performSytaBexRequest"
)
public final class SytaBexContinuation extends ContinuationImpl {
    // Saved state of one suspended performSytaBexRequest call. Both the request and the server
    // response must outlive a suspension.
    public final UserRequestActor actor;

    public UserRequestAction.SytaBexRequest request;

    // ApiResult is used raw here, so its type arguments are not checked on assignment.
    public ApiResult response;

    public Object result;

    // Its low bits are kept when invokeSuspend sets the sign bit, so 2 becomes 0x80000002.
    public int label;

    public SytaBexContinuation(UserRequestActor userRequestActor, ContinuationImpl continuation) {
        super(continuation);
        this.actor = userRequestActor;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return actor.performSytaBexRequest(null, this);
    }
}
