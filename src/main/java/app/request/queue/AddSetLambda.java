/*
 * Suspend lambda that adds every element of a captured list to the HashSet passed to invoke and
 * returns addAll's result. create builds a fresh instance that shares the same captured list
 * reference and binds the given set, and invoke runs that instance once with Unit, so the set is
 * changed in place.
 */
package app.request.queue;

import java.util.HashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater$add$2", f = "RevisionActorExtensionRequestRepeater.kt", l = {}, m = "invokeSuspend")
public final class AddSetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object set;
   public final List list;

   public AddSetLambda(List list, Continuation completion) {
      super(2, completion);
      this.list = list;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      HashSet set = (HashSet) value;
      return ((AddSetLambda) create(set, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AddSetLambda lambda = new AddSetLambda(this.list, completion);
      lambda.set = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // HashSet skips elements it already holds, so the result is true only if at least one
      // element was new; an empty list gives false.
      return ((HashSet) this.set).addAll(this.list);
   }
}
