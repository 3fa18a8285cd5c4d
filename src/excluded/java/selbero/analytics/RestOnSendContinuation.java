/*
 * Keeps the paused state of RestReporterDelegate.handleEvent. u stores the resume value, sets the
 * sign bit on label to mark a resume and calls handleEvent again with this frame.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 53, m = "onSend")
public final class RestOnSendContinuation extends i5.d_2 {
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnSendContinuation(RestReporterDelegate paramRestReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // The null argument goes along with the frame, which holds the resumed state.
    return this.this$0.handleEvent(null, this);
  }
}
