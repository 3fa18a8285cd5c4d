/*
 * Keeps the paused state of BrokerReporterDelegate.handleEvent. L$0 holds the Event and L$1 an
 * M5.a_2 between pauses. u records the resume value, flags the frame and calls handleEvent again
 * with it.
 */
package selbero.analytics;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {109, 242, 114, 119}, m = "onSend")
public final class OnSendContinuation extends i5.d_2 {
  public Event L$0;
  
  public M5.a_2 L$1;
  
  public int label;
  
  public Object result;
  
  public final BrokerReporterDelegate this$0;
  
  public OnSendContinuation(BrokerReporterDelegate paramBrokerReporterDelegate, i5.d_2 paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramBrokerReporterDelegate;
  }
  
  @Override
  public final Object u(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    // The null argument goes along with the frame, so the re-entered call relies on the Event
    // saved in L$0 and not on this argument.
    return this.this$0.handleEvent(null, this);
  }
}
