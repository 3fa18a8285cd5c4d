/*
 * Keeps the paused state of RestReporterDelegate.deliverAfterDelay. Only label and result are
 * kept. u records the resume value, sets the resume flag and re-enters deliverAfterDelay with this
 * frame.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 48, m = "onDeliver")
public final class RestOnDeliverContinuation extends i5.d_2 {
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnDeliverContinuation(RestReporterDelegate paramRestReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // null and 0L are passed together with the frame, which carries the state the resumed call
    // works from.
    return this.this$0.deliverAfterDelay(null, 0L, this);
  }
}
