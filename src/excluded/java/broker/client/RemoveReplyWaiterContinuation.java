/*
 * Holds the state of BaseBrokerClient.removeReplyWaiter while it is suspended: a String key, the
 * Subscription, a Mutex, the label and the value delivered on resumption. invokeSuspend records
 * that value, flags the label and re-enters removeReplyWaiter with this continuation, passing null
 * for the other arguments.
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
    m = "removeReplyWaiter"
)
public final class RemoveReplyWaiterContinuation extends ContinuationImpl {
   public String key;
   public BaseBrokerClient.Subscription subscription;
   public Mutex mutex;
   public int label;
   public Object result;
   public final BaseBrokerClient<AnalyticsMessage<?>, BrokerMessage<?>> client;

   public RemoveReplyWaiterContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.removeReplyWaiter(null, null, this);
   }
}
