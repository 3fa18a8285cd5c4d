package app.sync8;

/**
 * Holds state for DataActorUserRequestHolder.get. u re-enters get with this object.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {
    301
}, m = "get")
public final class GetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataActorUserRequestHolder outer;
    public DataActorUserRequestHolder holder;

    public Object result;
    public int labelIndex;

    public GetContinuation(DataActorUserRequestHolder outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of labelIndex before re-entering get with this object.
        labelIndex |= Integer.MIN_VALUE;
        return outer.get(this);
    }
}
