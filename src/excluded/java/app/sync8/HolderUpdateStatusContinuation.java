/*
 * Working-state object for DataActorUserRequestHolder.updateStatus, keeping a status typed Pi.j_2,
 * a key and a map of entries; u stores its argument, sets the sign bit of labelState and calls
 * updateStatus with null and this object.
 */
package app.sync8;

import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {301, 234}, m = "updateStatus")
public final class HolderUpdateStatusContinuation extends i5.d_2 {
    public Pi.j_2 status;
    public Object key;
    public Map entries;
    public Object result;
    public int labelState;
    public final DataActorUserRequestHolder outer;

    public HolderUpdateStatusContinuation(DataActorUserRequestHolder dataActorUserRequestHolder, i5.d_2 completion) {
        super(completion);
        this.outer = dataActorUserRequestHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.updateStatus(null, this);
    }
}
