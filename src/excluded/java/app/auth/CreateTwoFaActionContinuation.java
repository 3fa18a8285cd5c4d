package app.auth;

import results.ApiResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {124, 123},
        m = "createTwoFaAction"
)
public final class CreateTwoFaActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public ApiResult.Call request;
    public final AuthRestClient api;
    public int label;

    public CreateTwoFaActionContinuation(AuthRestClient api, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.createTwoFaAction(null, this);
    }
}
