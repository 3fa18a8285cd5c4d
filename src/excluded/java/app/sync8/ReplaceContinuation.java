package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.request.model.RequestStatus;

/**
 * Holds the locals of DataActorUserRequestHolder.replace between calls, including the revision and
 * the new data.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301, 209
}, m = "replace")
public final class ReplaceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataActorUserRequestHolder holder;
    public UserRequest userRequest;
    public RequestStatus requestData;
    public Object requestValue;
    public Pi.j_2 stateFlow;

    public Long revision;
    public UserRequest userRequest2;
    public RequestStatus newData;

    public Object result;
    public int labelIndex;

    public ReplaceContinuation(DataActorUserRequestHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of labelIndex, then re-enters replace with null arguments. Only this
        // object carries data back in.
        labelIndex |= Integer.MIN_VALUE;
        return holder.replace(null, null, null, this);
    }
}
