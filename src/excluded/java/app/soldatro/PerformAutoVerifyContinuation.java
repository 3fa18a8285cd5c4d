/*
 * Carries state between calls of runVerifyEmail on the helper: the value it is resumed with, a
 * flag word and a pending AutoVerifyEmailRequest. Its u method stores that value, sets the top bit
 * of stateFlags and then calls runVerifyEmail again, passing this same object and a null request.
 */
package app.soldatro;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@i5.f_2(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = {155, 161},
        m = "performAutoVerify")
public final class PerformAutoVerifyContinuation extends i5.d_2 {
    public Object result;
    public int stateFlags;
    public AppContactAutoVerifyWebViewHelper.AutoVerifyEmailRequest state;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public PerformAutoVerifyContinuation(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AppContactAutoVerifyWebViewHelper.runVerifyEmail(this.this$0, null, this);
    }
}
