/*
 * Keeps the state of BaseBrokerClient.onConnected across its suspension points: the label, the
 * resumed result and a ReplyHandler held between steps. On resumption, invokeSuspend records the
 * value, flags the label and re-enters onConnected with this continuation.
 */
package broker.client;

import broker.message.AnalyticsMessage;

import broker.message.BrokerMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient",
    f = "BaseBrokerClient.kt",
    l = {115, 118},
    m = "onConnected"
)
public final class OnConnectedContinuation extends ContinuationImpl {
   // Kept across the suspension so the handler is available again when the method resumes.
   public ReplyHandler replyHandler;
   public int label;
   public Object result;
   public final BaseBrokerClient<AnalyticsMessage<?>, BrokerMessage<?>> client;

   public OnConnectedContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.onConnected(null, this);
   }
}
