package selbero.analytics;

import app.common.ResultBoxingKt;

/**
 * Keeps the pending S5.s_2 across the suspension in sendReport.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.RestSelbeRoAnalyticsReporterDelegate", f = "RestSelbeRoAnalyticsReporterDelegate.kt", l = 36, m = "onReport-0E7RQCE")
public final class RestOnReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public S5.s_2 L$0;
  
  public int label;
  
  public Object result;
  
  public final RestReporterDelegate this$0;
  
  public RestOnReportContinuation(RestReporterDelegate paramRestReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramRestReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.sendReport(null, null, this);
    // The suspension marker passes through unwrapped, and a finished value is wrapped in kotlin.Result.
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return ResultBoxingKt.boxResult(paramObject);
  }
}
