/*
 * Keeps the state of BaseBrokerClient.send between suspensions, including the SendOutcome produced
 * so far, the label and the resumed result. On resumption, invokeSuspend stores the value, flags
 * the label and calls send again with this object.
 */
package broker.client;

import broker.message.AnalyticsMessage;

import broker.message.BrokerMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient",
    f = "BaseBrokerClient.kt",
    l = {248, 250},
    m = "send"
)
public final class SendContinuation<I extends AnalyticsMessage<?>, R> extends ContinuationImpl {
   public SendOutcome outcome;
   public int label;
   public Object result;
   public final BaseBrokerClient<I, BrokerMessage<?>> client;

   public SendContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.send(null, this);
   }
}
