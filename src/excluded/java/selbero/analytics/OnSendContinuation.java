package selbero.analytics;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

/**
 * Keeps the Event and an kotlinx.coroutines.sync.Mutex across the four suspensions of onSend. Resumption goes through
 * handleEvent.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {109, 242, 114, 119}, m = "onSend")
public final class OnSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Event L$0;
  
  public kotlinx.coroutines.sync.Mutex L$1;
  
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnSendContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // The sign bit marks a resumption of this frame.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.handleEvent(null, this);
  }
}
