/*
 * Keeps the state of BaseBrokerClient.onDisconnected while it is suspended, holding a Mutex
 * alongside the label and the resumed result. invokeSuspend stores the value delivered on
 * resumption, flags the label and calls onDisconnected again with this object, so it carries on
 * from the saved point.
 */
package broker.client;

import broker.message.AnalyticsMessage;

import broker.message.BrokerMessage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient",
    f = "BaseBrokerClient.kt",
    l = {355},
    m = "onDisconnected"
)
public final class OnDisconnectedContinuation extends ContinuationImpl {
   public Mutex mutex;
   public int label;
   public Object result;
   public final BaseBrokerClient<AnalyticsMessage<?>, BrokerMessage<?>> client;

   public OnDisconnectedContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.onDisconnected(this);
   }
}
