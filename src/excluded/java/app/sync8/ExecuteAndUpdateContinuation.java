package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Only the request survives the two suspensions of executeAndUpdateHolder.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1627, 1628}, m = "executeAndUpdateHolder")
public final class ExecuteAndUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserRequest request;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public ExecuteAndUpdateContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // All four arguments are null on re-entry. Anything else needed after resuming must be
        // recomputed there.
        return this.outer.executeAndUpdateHolder(null, null, null, null, this);
    }
}
