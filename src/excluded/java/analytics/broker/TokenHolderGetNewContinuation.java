/*
 * Carries a step counter, two saved values (L$0 and the String L$1) and the incoming result for
 * AnalyticsTokenProvider.requestToken. Calling u passes this object back into requestToken, so
 * that method gets those saved values and the new result.
 */
package analytics.broker;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {48, 46, 53, 53}, m = "getNew")
public final class TokenHolderGetNewContinuation extends i5.d_2 {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;
    public final AnalyticsTokenProvider owner;

    public TokenHolderGetNewContinuation(AnalyticsTokenProvider analyticsTokenProvider, i5.d_2 continuation) {
        super(continuation);
        this.owner = analyticsTokenProvider;
    }

    @Override
    public final Object u(Object obj) {
        // The result is stored before requestToken runs, because that method reads it from this
        // object.
        this.result = obj;
        // Only the top bit is set; the lower bits of label are kept, e.g. 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.requestToken(this);
    }
}
