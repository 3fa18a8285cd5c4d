package app.verification;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.rest.verification.DataVerificationRestApi", f = "DataVerificationRestApi.kt", l = {82, 81}, m = "autoVerifyEmail")
public final class AutoVerifyEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public C7.b_2.a_2 savedValue;
    public final EmailVerificationClient this$0;

    public AutoVerifyEmailContinuation(EmailVerificationClient emailVerificationClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuationVar) {
        super(continuationVar);
        this.this$0 = emailVerificationClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume; the state it needs is held in
        // this object, hence the null body.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoVerifyEmail(null, this);
    }
}
