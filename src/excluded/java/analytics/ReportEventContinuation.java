package analytics;

import java.util.Collection;
import java.util.Iterator;

// Continuation state for the suspending DataAnalyticsManager.reportEvent.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.DataAnalyticsManager", f = "DataAnalyticsManager.kt", l = {54, 60}, m = "reportEvent")
public final class ReportEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The L$ fields keep reportEvent's local values across its two suspension points.
    public Object L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public kotlin.jvm.functions.Function0 L$4;
    public Object result;
    // Step counter that tells reportEvent where to continue.
    public int label;
    public final DataAnalyticsManager this$0;

    public ReportEventContinuation(DataAnalyticsManager dataAnalyticsManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = dataAnalyticsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume with saved state rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return DataAnalyticsManager.reportEvent(this.this$0, null, null, this);
    }
}
