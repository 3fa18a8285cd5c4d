package selbero.analytics;

import app.common.ResultBoxingKt;

/**
 * The finished value of onDelivered is boxed before it is returned.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 137, m = "onDelivered-0E7RQCE")
public final class OnDeliveredContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnDeliveredContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.deliver(null, null, this);
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // COROUTINE_SUSPENDED must pass through as-is. Any other value is wrapped in kotlin.Result, so the
    // caller always sees one shape.
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return ResultBoxingKt.boxResult(paramObject);
  }
}
