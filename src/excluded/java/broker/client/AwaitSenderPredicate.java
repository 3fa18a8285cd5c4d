/*
 * Tests a (ready, sender) Pair, such as the one AwaitSenderCombiner builds, and answers true when
 * the flag is set or a reply handler is present. invoke goes through create, which makes a new
 * instance holding the pair, and then evaluates it immediately without suspending.
 */
package broker.client;

import app.common.Pair;

import app.common.ResultKt;

import app.common.Unit;

import app.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient$awaitSender$3",
    f = "BaseBrokerClient.kt",
    l = {},
    m = "invokeSuspend"
)
public final class AwaitSenderPredicate extends SuspendLambda implements Function2 {
   public Object result;

   // Always fails; instances are only made through create().
   public AwaitSenderPredicate() {
      super(0, null);
      throw null;
   }

   public AwaitSenderPredicate(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      Pair pair = (Pair) this.result;
      boolean ready = (Boolean) pair.first;
      ReplyHandler sender = (ReplyHandler) pair.second;
      // For example, Pair(false, null) gives false, while Pair(false, h) with a non-null handler
      // gives true. A null flag in the pair throws NullPointerException on unboxing.
      return ready || sender != null;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      AwaitSenderPredicate predicate = new AwaitSenderPredicate(2, completion);
      predicate.result = value;
      return predicate;
   }

   @Override
   public final Object invoke(Object pair, Object completion) {
      Pair value = (Pair) pair;
      return ((AwaitSenderPredicate) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
