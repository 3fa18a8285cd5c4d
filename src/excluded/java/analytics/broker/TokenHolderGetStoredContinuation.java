package analytics.broker;

/**
 * Holds suspended state for loadStoredToken. u keeps the resumed value and calls loadStoredToken
 * again with itself.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {39}, m = "getStored")
public final class TokenHolderGetStoredContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AnalyticsTokenProvider owner;

    public TokenHolderGetStoredContinuation(AnalyticsTokenProvider analyticsTokenProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsTokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering loadStoredToken.
        this.label |= 0x80000000;
        return this.owner.loadStoredToken(this);
    }
}
