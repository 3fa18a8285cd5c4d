/*
 * A coroutine body that sends one Bundle to the helper's requestHandler, holding the request id,
 * the verification context, the session id and the contact email under four fixed keys. create
 * copies the captured values into a fresh instance, and invoke builds that instance and runs
 * invokeSuspend with Unit. The body never suspends, so one call of invokeSuspend finishes the
 * work.
 */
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
public final class VerifyEmailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final String $requestId;
    public final String $sessionId;
    public final String $verificationContext;
    public final AppContactAutoVerifyWebViewHelper this$0;

    // The string parameters map in order to the request id, the verification context, the session
    // id and the email.
    public VerifyEmailCoroutine(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, String str, String str2, String str3, String str4, kotlin.coroutines.Continuation<? super VerifyEmailCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
        this.$requestId = str;
        this.$verificationContext = str2;
        this.$sessionId = str3;
        this.$email = str4;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VerifyEmailCoroutine(this.this$0, this.$requestId, this.$verificationContext,
                this.$sessionId, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VerifyEmailCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure, it is rethrown here before any Bundle is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        BundleListener bundleListener = this.this$0.requestHandler;
        String email = StringsKt.trim(this.$email).toString().toLowerCase(Locale.ROOT);
        bundleListener.onBundle(androidx.core.os.BundleKt.bundleOf(
                new kotlin.Pair<>("request_id", this.$requestId),
                new kotlin.Pair<>("verification_context", this.$verificationContext),
                new kotlin.Pair<>("verification_context_session_id", this.$sessionId),
                new kotlin.Pair<>("contact_email", email)));
        return Unit.INSTANCE;
    }
}
