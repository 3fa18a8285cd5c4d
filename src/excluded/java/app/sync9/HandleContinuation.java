/*
 * Keeps the saved state of a suspended UserRequestActor.performRequest call (the actor, the
 * action, the resumed value and the label) and calls that method again with itself when resumed.
 */
package app.sync9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.actor.userrequest.UserRequestActor",
        f = "UserRequestActor.kt",
        l = {83,85,86,90,103},
        m = "handle"
)
public final class HandleContinuation extends ContinuationImpl {
    public final UserRequestActor actor;

    public UserRequestAction action;

    public Object result;

    public int label;

    public HandleContinuation(UserRequestActor userRequestActor, ContinuationImpl continuation) {
        super(continuation);
        this.actor = userRequestActor;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
        // 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return actor.performRequest(null, this);
    }
}
