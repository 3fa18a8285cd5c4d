/*
 * Keeps the paused state of ReconnectHandler.reconnect. L$0 and L$1 survive between pauses. u
 * records the value it resumes with, sets the resume flag on label and calls reconnect again with
 * this frame.
 */
package selbero.analytics;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate$createGeneralClient$3", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {184, 242, 187}, m = "onAuthorizationError")
public final class CreateGeneralClientContinuation extends i5.d_2 {
  public M5.a_2 L$0;
  
  public Object L$1;
  
  public int label;
  
  public Object result;
  
  public final ReconnectHandler this$0;
  
  public CreateGeneralClientContinuation(ReconnectHandler paramReconnectHandler, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramReconnectHandler;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    // Only the sign bit is added, so the step number already in label is kept.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.reconnect(this);
  }
}
