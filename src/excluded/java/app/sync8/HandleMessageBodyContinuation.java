/*
 * Working-state object for DataActor.handleMessageBodyDataList, with four untyped slots and an
 * untyped list; u stores its argument, sets the sign bit of labelState and calls
 * handleMessageBodyDataList with null and this object.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {753, 772, 843, 845, 848, 851, 853, 855, 858}, m = "handleMessageBodyDataList")
public final class HandleMessageBodyContinuation extends i5.d_2 {
    public Object stateA, stateB, stateC, stateD;
    public Object list;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleMessageBodyContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleMessageBodyDataList(null, this);
    }
}
