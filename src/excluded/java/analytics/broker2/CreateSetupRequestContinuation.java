/*
 * Holds the resumption state for the suspending createSetupRequest call of
 * DataAnalyticsBrokerClient. It stores the resumed result and step label, then re-enters that
 * method, passing itself.
 */
package analytics.broker2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.broker.client.analytics.DataAnalyticsBrokerClient",
        f = "DataAnalyticsBrokerClient.kt",
        l = 45,
        m = "createSetupRequest")
public final class CreateSetupRequestContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public String tag;

    public final DataAnalyticsBrokerClient this$0;

    public CreateSetupRequestContinuation(final DataAnalyticsBrokerClient $owner,
                                          final ContinuationImpl _continuation) {
        super(_continuation);
        this.this$0 = $owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so createSetupRequest reuses this object
        // instead of wrapping a new one.
        this.label |= 1 << 31;
        return this.this$0.createSetupRequest(this);
    }
}
