package mail.helper;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper", f = "DataForwardingCreateHelper.kt", l = {54, 57}, m = "requestConfirmation")
public final class RequestConfirmationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ForwardingCreateHelper helper;
    public int label;
    public String email;

    public RequestConfirmationContinuation(ForwardingCreateHelper this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label on every resume and keeps the lower bits, then re-enters
        // requestConfirmation with this object.
        this.label |= Integer.MIN_VALUE;
        return this.helper.requestConfirmation(0L, this, null);
    }
}
