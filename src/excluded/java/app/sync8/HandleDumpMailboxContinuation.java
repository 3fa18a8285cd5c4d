/*
 * Working-state object for DataActor.handleDumpMailbox, with one DataActor field named actor
 * alongside the outer reference; u stores its argument, sets the sign bit of labelState and calls
 * handleDumpMailbox with only this object.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1045, 1046, 1047, 1056}, m = "handleDumpMailbox")
public final class HandleDumpMailboxContinuation extends i5.d_2 {
    public DataActor actor;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleDumpMailboxContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleDumpMailbox(this);
    }
}
