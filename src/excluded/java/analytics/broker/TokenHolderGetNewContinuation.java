package analytics.broker;

/**
 * Holds suspended state for requestToken. u keeps the resumed value and calls requestToken again
 * with this object.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {48, 46, 53, 53}, m = "getNew")
public final class TokenHolderGetNewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;
    public final AnalyticsTokenProvider owner;

    public TokenHolderGetNewContinuation(AnalyticsTokenProvider analyticsTokenProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsTokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering requestToken.
        this.label |= 0x80000000;
        return this.owner.requestToken(this);
    }
}
