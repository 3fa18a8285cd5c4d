package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {349, 242, 242}, m = "getAnalyticsToken")
public final class GetAnalyticsTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public int label;

    public GetAnalyticsTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step in the low bits (1 becomes 0x80000001), then
        // re-enters getAnalyticsToken with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getAnalyticsToken(this);
    }
}
