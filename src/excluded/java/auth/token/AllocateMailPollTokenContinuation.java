package auth.token;

import ri.z_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.rest.token.DataTokenRestApi", f = "DataTokenRestApi.kt", l = {210, 212}, m = "allocateMailPollToken")
public final class AllocateMailPollTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public z_2 L$0;
    public final TokenApiClient this$0;

    public AllocateMailPollTokenContinuation(TokenApiClient tokenApiClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.allocateMailPollToken(null, this);
    }
}
