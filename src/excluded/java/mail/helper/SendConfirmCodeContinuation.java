package mail.helper;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper", f = "DataForwardingCreateHelper.kt", l = {80, 83}, m = "sendConfirmCode")
public final class SendConfirmCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ForwardingCreateHelper helper;
    public int label;
    public String email;

    public SendConfirmCodeContinuation(ForwardingCreateHelper this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label on every resume and keeps the lower bits, then re-enters
        // sendConfirmCode with this object.
        this.label |= Integer.MIN_VALUE;
        return this.helper.sendConfirmCode(null, null, 0L, this);
    }
}
