/*
 * Holds the saved state of a suspended add call on DataActorUserRequestHolder: the request, its
 * status, a value and a flow, plus the resume result and labelIndex.
 */
package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.request.model.RequestStatus;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301, 150
}, m = "add")
public final class AddContinuation extends i5.d_2 {

    public final DataActorUserRequestHolder holder;
    public UserRequest userRequest;
    public RequestStatus requestData;
    public Object requestValue;
    public Pi.j_2 stateFlow;

    public Object result;
    public int labelIndex;

    public AddContinuation(DataActorUserRequestHolder holder, i5.d_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object u(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low bits. add is re-entered with null arguments, so on
        // resume its inputs can only come from these fields.
        labelIndex |= Integer.MIN_VALUE;
        return holder.add(null, null, this);
    }
}
