package app.sync8;

/**
 * Keeps a DataActor reference across the suspensions of handleDumpMailbox.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1045, 1046, 1047, 1056}, m = "handleDumpMailbox")
public final class HandleDumpMailboxContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DataActor actor;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleDumpMailboxContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Re-entered through outer with this object as the only argument after the sign bit is
        // set.
        return this.outer.handleDumpMailbox(this);
    }
}
