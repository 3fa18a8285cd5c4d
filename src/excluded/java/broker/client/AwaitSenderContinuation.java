/*
 * Holds the suspended state of BaseBrokerClient.awaitSender so the call can resume: label tracks
 * the suspension point and result receives the value delivered on resumption. When resumed,
 * invokeSuspend stores that value, flags the label and calls awaitSender again with this object,
 * so it continues from the saved point.
 */
package broker.client;

import broker.message.AnalyticsMessage;

import broker.message.BrokerMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient",
    f = "BaseBrokerClient.kt",
    l = {272},
    m = "awaitSender"
)
public final class AwaitSenderContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final BaseBrokerClient<AnalyticsMessage<?>, BrokerMessage<?>> client;

   public AwaitSenderContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.awaitSender(this);
   }
}
