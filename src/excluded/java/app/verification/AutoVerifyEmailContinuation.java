/*
 * Continuation object for a suspending autoVerifyEmail call on EmailVerificationClient. It keeps
 * the call's progress in label and savedValue between suspensions.
 */
package app.verification;

@i5.f_2(c = "net.calrarex.mail.data.rest.verification.DataVerificationRestApi", f = "DataVerificationRestApi.kt", l = {82, 81}, m = "autoVerifyEmail")
public final class AutoVerifyEmailContinuation extends i5.d_2 {
    public Object result;
    public int label;
    public C7.b_2.a_2 savedValue;
    public final EmailVerificationClient this$0;

    public AutoVerifyEmailContinuation(EmailVerificationClient emailVerificationClient, i5.d_2 continuationVar) {
        super(continuationVar);
        this.this$0 = emailVerificationClient;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoVerifyEmail(null, this);
    }
}
