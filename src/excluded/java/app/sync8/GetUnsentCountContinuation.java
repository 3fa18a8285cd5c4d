/*
 * Holds the saved state of a suspended getUnsentCount call: the outer holder that owns the call, a
 * holder slot kept across the suspension, and the resume result.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301
}, m = "getUnsentCount")
public final class GetUnsentCountContinuation extends i5.d_2 {

    public final DataActorUserRequestHolder outer;
    public DataActorUserRequestHolder holder;

    public Object result;
    public int labelIndex;

    public GetUnsentCountContinuation(DataActorUserRequestHolder outer, i5.d_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object u(Object $result) {
        result = $result;
        // Sets the sign bit and keeps the low bits. getUnsentCount takes only this object, so the
        // resumed call reads its state from these fields.
        labelIndex |= Integer.MIN_VALUE;
        return outer.getUnsentCount(this);
    }
}
