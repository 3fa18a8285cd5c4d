/*
 * Holds the local values of DataAnalyticsManager.reportEvent while it is suspended. When resumed,
 * u saves the incoming value in result, marks label and calls reportEvent again with this object,
 * so the method can continue from the saved fields.
 */
package analytics;

import java.util.Collection;
import java.util.Iterator;

// Continuation state for the suspending DataAnalyticsManager.reportEvent.
@i5.f_2(c = "net.calrarex.mail.data.analytics.DataAnalyticsManager", f = "DataAnalyticsManager.kt", l = {54, 60}, m = "reportEvent")
public final class ReportEventContinuation extends i5.d_2 {
    public Object L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public r5.a_2 L$4;
    public Object result;
    public int label;
    public final DataAnalyticsManager this$0;

    public ReportEventContinuation(DataAnalyticsManager dataAnalyticsManager, i5.d_2 completion) {
        super(completion);
        this.this$0 = dataAnalyticsManager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return DataAnalyticsManager.reportEvent(this.this$0, null, null, this);
    }
}
