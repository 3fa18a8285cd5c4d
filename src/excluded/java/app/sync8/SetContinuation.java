/*
 * Holds the saved state of a suspended set call on DataActorUserRequestHolder: a lock, the batch
 * being set, a state flow, a value and the resume result.
 */
package app.sync8;

import batch.RequestBatch;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301, 282
}, m = "set")
public final class SetContinuation extends i5.d_2 {

    public final DataActorUserRequestHolder holder;
    public Pi.j_2 lock;
    public RequestBatch request;
    public s5.u_2 stateFlow;

    public Object value;
    public Object result;
    public int labelIndex;

    public SetContinuation(DataActorUserRequestHolder holder, i5.d_2 completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object u(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low bits. set is re-entered with a null batch, so the
        // saved request field is what it resumes with.
        labelIndex |= Integer.MIN_VALUE;
        return holder.set(null, this);
    }
}
