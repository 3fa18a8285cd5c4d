package app.sync8;

/**
 * Carries one saved value in L$0 plus the result across the single suspension of
 * handleSentUserRequestListGet.
 */
@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = 671, m = "handleSentUserRequestListGet")
public final class HandleSentUserRequestListGetContinuation extends i5.d_2 {
    public D5.u_2 L$0;
    public Object result;
    public int label;

    public final DataActor this$0;

    public HandleSentUserRequestListGetContinuation(DataActor actor, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = actor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Touches the delegated properties array so the actor class is initialized
        z5.g_2<Object>[] properties = DataActor.delegatedProperties;
        // Re-enters with this object so the method continues from the stored label.
        return this.this$0.handleSentUserRequestListGet(null, this);
    }
}
