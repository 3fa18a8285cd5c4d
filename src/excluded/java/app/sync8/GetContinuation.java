/*
 * Holds the saved state of a suspended get call: the outer holder that owns the call, a holder
 * slot kept across the suspension, and the resume result.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301
}, m = "get")
public final class GetContinuation extends i5.d_2 {

    public final DataActorUserRequestHolder outer;
    public DataActorUserRequestHolder holder;

    public Object result;
    public int labelIndex;

    public GetContinuation(DataActorUserRequestHolder outer, i5.d_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object u(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low bits. get is handed only this object, so everything
        // it resumes with lives here.
        labelIndex |= Integer.MIN_VALUE;
        return outer.get(this);
    }
}
