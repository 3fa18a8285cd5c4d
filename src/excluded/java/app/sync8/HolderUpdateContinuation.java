/*
 * Working-state object for DataActorUserRequestHolder.update, keeping two UserRequest fields and a
 * holder reference besides outer; u stores its argument, sets the sign bit of labelState and calls
 * update with two nulls and this object.
 */
package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {301}, m = "update")
public final class HolderUpdateContinuation extends i5.d_2 {
    public UserRequest request;
    public UserRequest requestKey;
    public DataActorUserRequestHolder holder;
    public Object result;
    public int labelState;
    public final DataActorUserRequestHolder outer;

    public HolderUpdateContinuation(DataActorUserRequestHolder dataActorUserRequestHolder, i5.d_2 completion) {
        super(completion);
        this.outer = dataActorUserRequestHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.update(null, null, this);
    }
}
