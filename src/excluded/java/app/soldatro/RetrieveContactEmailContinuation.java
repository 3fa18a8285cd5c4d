package app.soldatro;

import app.common.ResultBoxingKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* compiled from: AppContactAutoVerifyWebViewHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.util.contactautoverify." +
        "AppContactAutoVerifyWebViewHelper",
        f = "AppContactAutoVerifyWebViewHelper.kt", l = 145,
        m = "retrieveContactEmail-BWLJW6A")
public final class RetrieveContactEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final AppContactAutoVerifyWebViewHelper this$0;

    public RetrieveContactEmailContinuation(AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appContactAutoVerifyWebViewHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objRunVerifyEmailContact = AppContactAutoVerifyWebViewHelper.runVerifyEmailContact(this.this$0, null, null, null, this);
        // A suspension marker is passed straight up so the caller suspends too. Any other value is
        // wrapped in kotlin.Result before returning.
        return objRunVerifyEmailContact == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunVerifyEmailContact : ResultBoxingKt.boxResult(objRunVerifyEmailContact);
    }
}
