package auth.token;

import api.ApiCall;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.rest.token.DataTokenRestApi", f = "DataTokenRestApi.kt", l = {125, 124}, m = "acquireAccessToken")
public final class AcquireAccessTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ApiCall.ApiResult L$0;
    public final TokenApiClient this$0;

    public AcquireAccessTokenContinuation(TokenApiClient tokenApiClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.acquireAccessToken(null, this);
    }
}
