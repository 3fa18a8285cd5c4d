/*
 * Working-state object for DataActor.checkUnsentUserRequestCount with no fields beyond result,
 * labelState and outer; u stores its argument, sets the sign bit of labelState and calls
 * checkUnsentUserRequestCount again with this object.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1593, 1601}, m = "checkUnsentUserRequestCount")
public final class CheckUnsentCountContinuation extends i5.d_2 {
    public Object result;
    public int labelState;
    public final DataActor outer;

    public CheckUnsentCountContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.checkUnsentUserRequestCount(this);
    }
}
