/*
 * Saves the state of a suspended BrokerGeneralTokenHolder.invalidate call, keeping the holder, the
 * last result, the resume flags and a mutex field.
 */
package analytics.broker;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {62, 35}, m = "invalidate")
public final class TokenHolderInvalidateContinuation extends i5.d_2 {
    public int resumeFlags;
    public final BrokerGeneralTokenHolder this$0;
    public Object lastResult;
    public M5.a_2 mutex;

    @Override
    public final Object u(Object object) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then re-enters invalidate
        // with this object as its continuation.
        this.lastResult = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.invalidate(this);
    }

    public TokenHolderInvalidateContinuation(BrokerGeneralTokenHolder holder, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = holder;
    }
}
