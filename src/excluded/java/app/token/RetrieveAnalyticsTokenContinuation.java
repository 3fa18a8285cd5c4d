package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {278, 279}, m = "retrieveAnalyticsToken")
public final class RetrieveAnalyticsTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object value;

    public String token;

    public Object result;

    public int label;

    public RetrieveAnalyticsTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit and keeps the step in the low bits (1 becomes 0x80000001) before
        // re-entering retrieveAnalyticsToken with this object.
        return this.manager.retrieveAnalyticsToken(this);
    }
}
