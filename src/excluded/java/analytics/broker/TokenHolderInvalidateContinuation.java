package analytics.broker;

/**
 * Holds the state of BrokerGeneralTokenHolder.invalidate, including the mutex, between one
 * resumption and the next.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.broker.DataSelbeRoBrokerAnalyticsGeneralTokenHolder", f = "DataSelbeRoBrokerAnalyticsGeneralTokenHolder.kt", l = {62, 35}, m = "invalidate")
public final class TokenHolderInvalidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resumeFlags;
    public final BrokerGeneralTokenHolder this$0;
    public Object lastResult;
    public kotlinx.coroutines.sync.Mutex mutex;

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastResult = object;
        // Sets the sign bit (0 becomes 0x80000000), so the call below re-enters invalidate as a
        // resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.invalidate(this);
    }

    public TokenHolderInvalidateContinuation(BrokerGeneralTokenHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        this.this$0 = holder;
        super(continuation);
    }
}
