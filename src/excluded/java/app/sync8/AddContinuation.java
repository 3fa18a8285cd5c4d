package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.request.model.RequestStatus;

/**
 * Holds the locals of DataActorUserRequestHolder.add between calls. u re-enters add with this
 * object.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301, 150
}, m = "add")
public final class AddContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataActorUserRequestHolder holder;
    public UserRequest userRequest;
    public RequestStatus requestData;
    public Object requestValue;
    public Pi.j_2 stateFlow;

    public Object result;
    public int labelIndex;

    public AddContinuation(DataActorUserRequestHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of labelIndex, then re-enters add with null arguments. Only this
        // object carries data back in.
        labelIndex |= Integer.MIN_VALUE;
        return holder.add(null, null, this);
    }
}
