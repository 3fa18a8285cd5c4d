package selbero.analytics;

/**
 * Frame with no saved locals, so only label and result survive a suspension.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 100, m = "onDeliver")
public final class OnDeliverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnDeliverContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // Re-enters deliverAfterDelay with this frame, passing null and 0L on every resumption.
    return this.this$0.deliverAfterDelay(null, 0L, this);
  }
}
