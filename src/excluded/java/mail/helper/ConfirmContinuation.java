package mail.helper;

/* compiled from: DataIdentityConfirmHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper", f = "DataIdentityConfirmHelper.kt", l = {20, 23}, m = "confirm")
public final class ConfirmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final IdentityConfirmHelper helper;
    public int label;
    public String value;

    public ConfirmContinuation(IdentityConfirmHelper this$0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.helper = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label on every resume and keeps the lower bits, then re-enters
        // confirm with this object.
        this.label |= Integer.MIN_VALUE;
        return this.helper.confirm(0L, this, null);
    }
}
