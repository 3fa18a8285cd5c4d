/*
 * Holds the state of a suspended performBatchRequest call on UserRequestActor: the actor, the
 * BatchRequest being run, the value it resumes with and its label. Resuming calls
 * performBatchRequest again with this object.
 */
package app.sync9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.mail.synchronizer.actor.userrequest.UserRequestActor",
        f = "UserRequestActor.kt",
        l = {113,114},
        m = "performBatchRequest"
)
public final class PerformBatchContinuation extends ContinuationImpl {
    public final UserRequestActor actor;

    public UserRequestAction.BatchRequest request;

    public Object result;

    public int label;

    public PerformBatchContinuation(UserRequestActor userRequestActor, ContinuationImpl continuation) {
        super(continuation);
        this.actor = userRequestActor;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here, so a label of 1 turns into 0x80000001 and the lower bits
        // stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return actor.performBatchRequest(null, this);
    }
}
