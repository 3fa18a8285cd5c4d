package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = 257, m = "readAnalyticsToken")
public final class ReadAnalyticsTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object result;

    public int label;

    public ReadAnalyticsTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step in the low bits (0 becomes 0x80000000) before
        // re-entering readAnalyticsToken.
        this.label |= Integer.MIN_VALUE;
        return this.manager.readAnalyticsToken(this);
    }
}
