/*
 * Keeps the paused state of AnalyticsReporter.scheduleDelivery. L$0 holds an M5.c_2 between
 * pauses. u records the resume value, flags label and re-enters scheduleDelivery with this frame.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.SelbeRoAnalyticsReporter", f = "SelbeRoAnalyticsReporter.kt", l = {132}, m = "scheduleDelivery")
public final class ScheduleDeliveryContinuation extends i5.d_2 {
    public M5.c_2 L$0;
    public int label;
    public Object result;
    public final AnalyticsReporter<Object> this$0;

    public ScheduleDeliveryContinuation(AnalyticsReporter paramAnalyticsReporter, i5.d_2 paramContinuation) {
        super(paramContinuation);
        this.this$0 = paramAnalyticsReporter;
    }

    @Override
    public final Object u(Object param1Object) {
        this.result = param1Object;
        this.label |= Integer.MIN_VALUE;
        // scheduleDelivery takes only the frame, so the state it resumes with comes from this
        // object.
        return this.this$0.scheduleDelivery(this);
    }
}
