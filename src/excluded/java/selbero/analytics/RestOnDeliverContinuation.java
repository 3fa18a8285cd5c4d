package selbero.analytics;

/**
 * Frame with no saved locals. Resumption re-enters deliverAfterDelay with null, 0L and this frame.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 48, m = "onDeliver")
public final class RestOnDeliverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnDeliverContinuation(RestReporterDelegate paramRestReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.deliverAfterDelay(null, 0L, this);
  }
}
