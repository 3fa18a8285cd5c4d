package selbero.analytics;

import app.common.ResultBoxingKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 66, m = "onDelivered-0E7RQCE")
public final class RestOnDeliveredContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnDeliveredContinuation(RestReporterDelegate paramRestReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.deliver(null, null, this);
    // COROUTINE_SUSPENDED must pass through as-is. Any other value is wrapped in kotlin.Result, so the
    // caller always sees one shape.
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return ResultBoxingKt.boxResult(paramObject);
  }
}
