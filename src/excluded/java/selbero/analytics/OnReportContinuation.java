/*
 * Keeps the paused state of BrokerReporterDelegate.sendReport, with L$0 saved between pauses. u
 * re-enters sendReport with this frame and returns the suspension marker unchanged. Any finished
 * value is boxed in a new c5.l_2.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 84, m = "onReport-0E7RQCE")
public final class OnReportContinuation extends i5.d_2 {
  public S5.s_2 L$0;
  
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnReportContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.sendReport(null, null, this);
    h5.a_2 coroutineSingletons = h5.a_2.COROUTINE_SUSPENDED;
    if (paramObject == coroutineSingletons)
      return paramObject; 
    // Only finished values reach this line, so every completed report is returned inside a c5.l_2.
    return new c5.l_2<>(paramObject);
  }
}
