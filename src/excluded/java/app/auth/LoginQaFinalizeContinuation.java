package app.auth;

import results.ApiResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {180, 179},
        m = "loginQaFinalize"
)
public final class LoginQaFinalizeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public ApiResult.Call request;
    public final AuthRestClient api;
    public int label;

    public LoginQaFinalizeContinuation(AuthRestClient api, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.loginQaFinalize(null, this);
    }
}
