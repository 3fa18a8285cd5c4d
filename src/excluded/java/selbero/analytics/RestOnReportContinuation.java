/*
 * Keeps the paused state of RestReporterDelegate.sendReport, with L$0 saved between pauses. u
 * re-enters sendReport with this frame. It returns the suspension marker unchanged and boxes any
 * finished value in a new c5.l_2.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 36, m = "onReport-0E7RQCE")
public final class RestOnReportContinuation extends i5.d_2 {
  public S5.s_2 L$0;
  
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnReportContinuation(RestReporterDelegate paramRestReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.sendReport(null, null, this);
    h5.a_2 coroutineSingletons = h5.a_2.COROUTINE_SUSPENDED;
    if (paramObject == coroutineSingletons)
      return paramObject; 
    // Only a finished value reaches this line, so callers get a c5.l_2 only once the report call
    // has completed.
    return new c5.l_2<>(paramObject);
  }
}
