/*
 * Carries a step counter, a saved value and the incoming result for
 * AnalyticsTokenProvider.getToken. Calling u passes this same object back into getToken, so that
 * method gets its earlier state together with the new result.
 */
package analytics.broker;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {62, 30, 30}, m = "get")
public final class TokenHolderGetContinuation extends i5.d_2 {
    public M5.a_2 L$0;
    public int label;
    public Object result;
    public final AnalyticsTokenProvider owner;

    public TokenHolderGetContinuation(AnalyticsTokenProvider analyticsTokenProvider, i5.d_2 continuation) {
        super(continuation);
        this.owner = analyticsTokenProvider;
    }

    @Override
    public final Object u(Object obj) {
        // Stores the value first and only then re-enters getToken, which reads result from this
        // object.
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, e.g. label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.getToken(this);
    }
}
