/*
 * Keeps the paused state of BrokerReporterDelegate.deliverAfterDelay. It has no saved locals
 * beyond label and result. u records the resume value, sets the resume flag and re-enters
 * deliverAfterDelay with this frame.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 100, m = "onDeliver")
public final class OnDeliverContinuation extends i5.d_2 {
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnDeliverContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // Passes null and 0L with the frame, so the re-entered call works from the state saved in this
    // object.
    return this.this$0.deliverAfterDelay(null, 0L, this);
  }
}
