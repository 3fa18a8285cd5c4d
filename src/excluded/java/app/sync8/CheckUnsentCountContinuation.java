package app.sync8;

/**
 * Stores only result and labelState, so checkUnsentUserRequestCount can carry nothing else across
 * a suspension.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1593, 1601}, m = "checkUnsentUserRequestCount")
public final class CheckUnsentCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final DataActor outer;

    public CheckUnsentCountContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; the lower bits stay unchanged.
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.checkUnsentUserRequestCount(this);
    }
}
