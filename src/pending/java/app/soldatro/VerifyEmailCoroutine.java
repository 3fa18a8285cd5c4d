package app.soldatro;

import B5.w_2;

import D5.L_2;

import app.common.z_2;

import java.util.Locale;

import app.functions.p_2;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@i5.f_2(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper$onVerifyEmail$1",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = {}, m = "invokeSuspend")
public final class VerifyEmailCoroutine extends i5.j_2 implements p_2 {
    public final String $email;
    public final String $requestId;
    public final String $sessionId;
    public final String $verificationContext;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public VerifyEmailCoroutine(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, String str, String str2, String str3, String str4, g5.e_2<? super VerifyEmailCoroutine> continuation) {
        super(2, (g5.e_2) continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
        this.$requestId = str;
        this.$verificationContext = str2;
        this.$sessionId = str3;
        this.$email = str4;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Each start gets a new instance that carries the captured strings over, with the given
        // continuation attached.
        return new VerifyEmailCoroutine(this.this$0, this.$requestId, this.$verificationContext,
                this.$sessionId, this.$email, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        L_2 coroutineScope = (L_2) obj;
        return ((VerifyEmailCoroutine) r((g5.e_2) obj2, coroutineScope)).u(z_2.a);
    }

    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        BundleListener bundleListener = this.this$0.requestHandler;
        // Normalised the same way as in EmailValidationFunction, so the address sent matches the
        // address that was validated.
        String email = w_2.O(this.$email).toString().toLowerCase(Locale.ROOT);
        // Only the email is altered. The ids and context reach requestHandler exactly as captured,
        // all in one bundle.
        bundleListener.onBundle(R.b_2.a(
                new c5.k_2<>("request_id", this.$requestId),
                new c5.k_2<>("verification_context", this.$verificationContext),
                new c5.k_2<>("verification_context_session_id", this.$sessionId),
                new c5.k_2<>("contact_email", email)));
        return z_2.a;
    }
}
