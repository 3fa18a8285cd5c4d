package app.soldatro;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper$onVerifyEmail$1",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = {}, m = "invokeSuspend")
public final class VerifyEmailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final String $email;
    public final String $requestId;
    public final String $sessionId;
    public final String $verificationContext;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public VerifyEmailCoroutine(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, String str, String str2, String str3, String str4, kotlin.coroutines.Continuation<? super VerifyEmailCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
        this.$requestId = str;
        this.$verificationContext = str2;
        this.$sessionId = str3;
        this.$email = str4;
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each start gets a new instance that carries the captured strings over, with the given
        // continuation attached.
        return new VerifyEmailCoroutine(this.this$0, this.$requestId, this.$verificationContext,
                this.$sessionId, this.$email, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VerifyEmailCoroutine) r((kotlin.coroutines.Continuation) obj2, coroutineScope)).u(Unit.a);
    }

    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
        BundleListener bundleListener = this.this$0.requestHandler;
        // Normalised the same way as in EmailValidationFunction, so the address sent matches the
        // address that was validated.
        String email = StringsKt.O(this.$email).toString().toLowerCase(Locale.ROOT);
        // Only the email is altered. The ids and context reach requestHandler exactly as captured,
        // all in one bundle.
        bundleListener.onBundle(androidx.core.os.BundleKt.a(
                new kotlin.Pair<>("request_id", this.$requestId),
                new kotlin.Pair<>("verification_context", this.$verificationContext),
                new kotlin.Pair<>("verification_context_session_id", this.$sessionId),
                new kotlin.Pair<>("contact_email", email)));
        return Unit.a;
    }
}
