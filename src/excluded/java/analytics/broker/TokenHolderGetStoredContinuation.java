/*
 * Carries a step counter and the incoming result for AnalyticsTokenProvider.loadStoredToken, with
 * no other saved values. Calling u passes this object back into loadStoredToken, so that method
 * gets the new result.
 */
package analytics.broker;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {39}, m = "getStored")
public final class TokenHolderGetStoredContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final AnalyticsTokenProvider owner;

    public TokenHolderGetStoredContinuation(AnalyticsTokenProvider analyticsTokenProvider, i5.d_2 continuation) {
        super(continuation);
        this.owner = analyticsTokenProvider;
    }

    @Override
    public final Object u(Object obj) {
        // The result has to be stored before loadStoredToken runs, because that method reads it
        // from this object.
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, e.g. 0 becomes 0x80000000.
        this.label |= 0x80000000;
        return this.owner.loadStoredToken(this);
    }
}
