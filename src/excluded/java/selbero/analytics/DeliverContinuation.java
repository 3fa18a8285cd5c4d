/*
 * Keeps the paused state of AnalyticsReporter.deliverPending. L$0 and L$1 hold a list and an
 * iterator over it, so a loop can pick up at the next element after a pause. u calls the static
 * deliverPending again with the reporter and this frame.
 */
package selbero.analytics;

import java.util.Iterator;
import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.SelbeRoAnalyticsReporter", f = "SelbeRoAnalyticsReporter.kt", l = {111, 116, 118}, m = "deliver")
public final class DeliverContinuation extends i5.d_2 {
    public List L$0;
    public Iterator L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final AnalyticsReporter<Object> this$0;

    public DeliverContinuation(AnalyticsReporter paramAnalyticsReporter, i5.d_2 paramContinuation) {
        super(paramContinuation);
        this.this$0 = paramAnalyticsReporter;
    }

    @Override
    public final Object u(Object param1Object) throws Exception {
        this.result = param1Object;
        this.label |= Integer.MIN_VALUE;
        // deliverPending is static and takes the reporter as an explicit argument rather than
        // being called on this$0.
        return AnalyticsReporter.deliverPending(this.this$0, this);
    }
}
