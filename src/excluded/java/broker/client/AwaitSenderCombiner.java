/*
 * Combines a readiness flag and a reply handler into a Pair, acting as a three-argument suspend
 * function whose last argument is the caller's continuation. Each invoke call builds a fresh
 * instance, stores the two inputs in its fields and runs invokeSuspend straight away.
 * invokeSuspend rethrows any failure carried in its input and then pairs the stored values, so the
 * call never suspends.
 */
package broker.client;

import app.common.Pair;

import app.common.ResultKt;

import app.common.Unit;

import app.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    c = "net.calrarex.mail.data.broker.client.BaseBrokerClient$awaitSender$2",
    f = "BaseBrokerClient.kt",
    l = {},
    m = "invokeSuspend"
)
public final class AwaitSenderCombiner extends SuspendLambda implements Function3 {
   public boolean ready;
   public ReplyHandler sender;

   public AwaitSenderCombiner(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      boolean ready = this.ready;
      ReplyHandler sender = this.sender;
      Boolean boxedReady = ready;
      return new Pair<>(boxedReady, sender);
   }

   // The arity 3 passed to the new instance counts the flag, the handler and the continuation. For
   // example, invoke(true, null, k) returns Pair(true, null).
   @Override
   public final Object invoke(Object ready, Object sender, Object completion) {
      boolean readyValue = (Boolean) ready;
      ReplyHandler replyHandler = (ReplyHandler) sender;
      Continuation continuation = (Continuation) completion;
      AwaitSenderCombiner combiner = new AwaitSenderCombiner(3, continuation);
      combiner.ready = readyValue;
      combiner.sender = replyHandler;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }
}
