package app.auth;

import results.ApiResult;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.rest.authorization.DataAuthorizationRestApi",
        f = "DataAuthorizationRestApi.kt",
        l = {215, 214},
        m = "retrieveLogoutReason"
)
public final class RetrieveLogoutReasonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public ApiResult.Call request;
    public final AuthRestClient api;
    public int label;

    public RetrieveLogoutReasonContinuation(AuthRestClient api, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed state before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.api.retrieveLogoutReason(null, this);
    }
}
