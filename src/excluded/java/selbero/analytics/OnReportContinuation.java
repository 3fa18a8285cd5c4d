package selbero.analytics;

import app.common.ResultBoxingKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = 84, m = "onReport-0E7RQCE")
public final class OnReportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * Keeps the pending S5.s_2 across the suspension in sendReport.
   */
  public S5.s_2 L$0;
  
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnReportContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    paramObject = this.this$0.sendReport(null, null, this);
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // The suspension marker passes through unwrapped, and a finished value is wrapped in kotlin.Result,
    // as in onDelivered.
    if (paramObject == coroutineSingletons)
      return paramObject; 
    return ResultBoxingKt.boxResult(paramObject);
  }
}
