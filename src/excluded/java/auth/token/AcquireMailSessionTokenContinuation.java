package auth.token;

import api.ApiCall;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.rest.token.DataTokenRestApi", f = "DataTokenRestApi.kt", l = {195, 194}, m = "acquireMailSessionToken")
public final class AcquireMailSessionTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ApiCall.ApiResult L$0;
    public final TokenApiClient this$0;

    public AcquireMailSessionTokenContinuation(TokenApiClient tokenApiClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.acquireMailSessionToken(null, this);
    }
}
