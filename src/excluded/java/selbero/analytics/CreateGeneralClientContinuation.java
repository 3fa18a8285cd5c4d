package selbero.analytics;

/**
 * Saves two locals across suspensions. Resumption calls ReconnectHandler.reconnect, not the
 * delegate named in the annotation.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate$createGeneralClient$3", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {184, 242, 187}, m = "onAuthorizationError")
public final class CreateGeneralClientContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public kotlinx.coroutines.sync.Mutex L$0;
  
  public Object L$1;
  
  public int label;
  
  public Object result;
  
  public final ReconnectHandler this$0;
  
  public CreateGeneralClientContinuation(ReconnectHandler paramReconnectHandler, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramReconnectHandler;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // The sign bit marks a resumption of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.reconnect(this);
  }
}
