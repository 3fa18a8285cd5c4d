package app.sync8;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Keeps the session and request across the single suspension of handleIntention.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {505}, m = "handleIntention")
public final class HandleIntentionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.CompletableDeferred session;
    public UserRequest request;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleIntentionContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Re-entered with null arguments, so the resumed step reads session and request from here.
        return this.outer.handleIntention(null, null, this);
    }
}
