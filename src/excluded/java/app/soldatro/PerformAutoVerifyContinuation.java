package app.soldatro;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = {155, 161},
        m = "performAutoVerify")
public final class PerformAutoVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;
    public AppContactAutoVerifyWebViewHelper.AutoVerifyEmailRequest state;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public PerformAutoVerifyContinuation(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so runVerifyEmail continues from the
        // saved state. result holds the value the suspension produced.
        this.stateFlags |= Integer.MIN_VALUE;
        return AppContactAutoVerifyWebViewHelper.runVerifyEmail(this.this$0, null, this);
    }
}
