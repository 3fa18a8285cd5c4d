/*
 * Suspend lambda that appends the current time from Clock.nowMillis, boxed as a Long, to the list
 * it is given and returns List.add's boolean result. invoke first calls create, which makes a new
 * instance bound to the list and the caller's completion, then runs that instance's body once with
 * Unit.
 */
package app.request.queue;

import app.async.Clock;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater$add$3", f = "RevisionActorExtensionRequestRepeater.kt", l = {}, m = "invokeSuspend")
public final class AddRevisionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object list;

   // Not meant to be called; always throws.
   public AddRevisionLambda() {
      super(0, null);
      throw null;
   }

   public AddRevisionLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      List list = (List) value;
      return ((AddRevisionLambda) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AddRevisionLambda lambda = new AddRevisionLambda(2, completion);
      lambda.list = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown here; the body never suspends, so one pass finishes
      // the work.
      ResultKt.throwOnFailure(result);
      List list = (List) this.list;
      long now = Clock.nowMillis();
      return list.add(Long.valueOf(now));
   }
}
