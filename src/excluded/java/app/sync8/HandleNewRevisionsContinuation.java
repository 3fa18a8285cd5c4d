package app.sync8;

import app.request.model.RequestStatus;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Keeps the locals of handleNewRevisions between suspensions: four untyped slots, a UserRequest, a
 * RequestStatus and a long in T$0.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {701, 702, 703, 704, 706, 707, 708, 709, 710, 711, 714, 724, 730, 736}, m = "handleNewRevisions")
public final class HandleNewRevisionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public UserRequest L$4;
    public RequestStatus L$5;
    public long T$0;

    public Object result;
    public int label;

    public final DataActor this$0;

    public HandleNewRevisionsContinuation(DataActor actor, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = actor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Touches the delegated properties array so the actor class is initialized
        kotlin.reflect.KProperty<Object>[] properties = DataActor.delegatedProperties;
        // Re-enters with this object, so the stored label, not a fresh start, decides where
        // execution continues.
        return this.this$0.handleNewRevisions(null, this);
    }
}
