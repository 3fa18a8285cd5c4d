/*
 * Carries state between calls of runVerifyEmailContact on the helper: the value it is resumed with
 * and a flag word. Its u method stores that value, sets the top bit of stateFlags and calls
 * runVerifyEmailContact again, passing this same object and three null arguments.
 */
package app.soldatro;

import h5.a_2;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@i5.f_2(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = 145,
        m = "retrieveContactEmail-BWLJW6A")
public final class RetrieveContactEmailContinuation extends i5.d_2 {
    public int stateFlags;
    public Object result;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public RetrieveContactEmailContinuation(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objRunVerifyEmailContact = AppContactAutoVerifyWebViewHelper.runVerifyEmailContact(this.this$0, null, null, null, this);
        // a_2.COROUTINE_SUSPENDED is returned unchanged, and any other result is wrapped in c5.l_2
        // before it is returned.
        return objRunVerifyEmailContact == a_2.COROUTINE_SUSPENDED ? objRunVerifyEmailContact : new c5.l_2<>(objRunVerifyEmailContact);
    }
}
