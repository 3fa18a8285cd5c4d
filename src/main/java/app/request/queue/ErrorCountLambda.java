/*
 * Suspend lambda that prunes a list of Long values, removing each entry smaller than the captured
 * delay through OlderThanPredicate, then returns how many entries remain. The list is changed in
 * place, so callers holding it see the pruned contents afterwards.
 */
package app.request.queue;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater$getDelayMs$errorCount$1", f = "RevisionActorExtensionRequestRepeater.kt", l = {}, m = "invokeSuspend")
public final class ErrorCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object list;
   public final long delay;

   public ErrorCountLambda(long delay, Continuation<? super ErrorCountLambda> completion) {
      super(2, (Continuation) completion);
      this.delay = delay;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      List list = (List) value;
      return ((ErrorCountLambda) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ErrorCountLambda lambda = new ErrorCountLambda(this.delay, completion);
      lambda.list = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      List list = (List) this.list;
      long delay;
      new Long(delay = this.delay);
      // Example: with delay 1000 and entries 400, 1000 and 1500, only 400 is removed and the
      // result is 2, because an entry equal to delay is kept.
      kotlin.collections.CollectionsKt.removeAll(list, new OlderThanPredicate(delay));
      return list.size();
   }
}
