/*
 * Holds the saved state of a suspended replace call. It keeps the first request with its status,
 * value and flow, a boxed revision, and a second request with its new status.
 */
package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.request.model.RequestStatus;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301, 209
}, m = "replace")
public final class ReplaceContinuation extends i5.d_2 {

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

    public ReplaceContinuation(DataActorUserRequestHolder holder, i5.d_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object u(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low bits. replace is re-entered with three null
        // arguments, so the request, revision and new status it resumes with must come from the
        // fields above.
        labelIndex |= Integer.MIN_VALUE;
        return holder.replace(null, null, null, this);
    }
}
