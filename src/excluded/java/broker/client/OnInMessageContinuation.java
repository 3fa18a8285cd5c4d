/*
 * Stores what BaseBrokerClient.onInMessage needs to resume after suspending: the incoming message,
 * a String key, a Mutex, the label and the resumed result. invokeSuspend saves the delivered
 * value, flags the label and re-enters onInMessage with this continuation, passing null in place
 * of the message argument.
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
    l = {355, 198},
    m = "onInMessage"
)
public final class OnInMessageContinuation extends ContinuationImpl {
   public Object message;
   public String key;
   public Mutex mutex;
   public int label;
   public Object result;
   public final BaseBrokerClient<AnalyticsMessage<?>, BrokerMessage<?>> client;

   public OnInMessageContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.onInMessage(null, this);
   }
}
