/*
 * Carries the state of BaseBrokerClient.performSend across its several suspension points. It saves
 * the request, the payload, a String key, the Subscription and a Mutex, together with the label
 * and the resumed result. When resumed, invokeSuspend stores the value, flags the label and calls
 * performSend again with this object, passing null for its other arguments.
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
    l = {355, 295, 297, 300, 306},
    m = "performSend"
)
public final class PerformSendContinuation<I extends AnalyticsMessage<?>, R> extends ContinuationImpl {
   public Object request;
   public Object payload;
   public String key;
   public BaseBrokerClient.Subscription subscription;
   public Mutex mutex;
   public int label;
   public Object result;
   public final BaseBrokerClient<I, BrokerMessage<?>> client;

   public PerformSendContinuation(BaseBrokerClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sign bit marks this call as a resumption of the suspended method.
      this.label |= Integer.MIN_VALUE;
      return this.client.performSend(null, null, this);
   }
}
