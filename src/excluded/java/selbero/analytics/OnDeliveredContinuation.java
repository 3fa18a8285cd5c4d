/*
 * Keeps the paused state of BrokerReporterDelegate.deliver. u resumes the call with this frame. If
 * the call pauses again, u hands back the suspension marker as it is; any other value is wrapped
 * in a new c5.l_2.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 137, m = "onDelivered-0E7RQCE")
public final class OnDeliveredContinuation extends i5.d_2 {
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnDeliveredContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.deliver(null, null, this);
    h5.a_2 coroutineSingletons = h5.a_2.COROUTINE_SUSPENDED;
    // The marker must pass through unwrapped, or callers would see a finished result when the call
    // has only paused.
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return new c5.l_2<>(paramObject);
  }
}
