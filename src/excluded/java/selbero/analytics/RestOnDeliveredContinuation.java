/*
 * Keeps the paused state of RestReporterDelegate.deliver. u resumes the call with this frame and
 * returns the suspension marker unchanged if the call pauses again. A finished result is wrapped
 * in a new c5.l_2.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 66, m = "onDelivered-0E7RQCE")
public final class RestOnDeliveredContinuation extends i5.d_2 {
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnDeliveredContinuation(RestReporterDelegate paramRestReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.deliver(null, null, this);
    h5.a_2 coroutineSingletons = h5.a_2.COROUTINE_SUSPENDED;
    // The marker is compared by identity, so only that exact marker is passed through unwrapped.
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return new c5.l_2<>(paramObject);
  }
}
