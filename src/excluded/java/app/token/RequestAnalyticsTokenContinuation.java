package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {150, 152}, m = "requestAnalyticsToken")
public final class RequestAnalyticsTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object result;

    public int label;

    public RequestAnalyticsTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step in the low bits (1 becomes 0x80000001) before
        // re-entering requestAnalyticsToken.
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestAnalyticsToken(this);
    }
}
