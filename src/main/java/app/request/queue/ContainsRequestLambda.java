/*
 * Suspend lambda that reports whether a HashSet contains the captured search request. invoke
 * creates a new instance through create, binding the set argument and passing on the same request
 * reference, then runs invokeSuspend once with Unit; the body never suspends, so the boolean is
 * returned directly.
 */
package app.request.queue;

import app.search3.SearchRequest;

import java.util.HashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater$contains$2", f = "RevisionActorExtensionRequestRepeater.kt", l = {}, m = "invokeSuspend")
public final class ContainsRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object set;
   public final SearchRequest<?> request;

   public ContainsRequestLambda(SearchRequest<?> request, Continuation<? super ContainsRequestLambda> completion) {
      super(2, (Continuation) completion);
      this.request = request;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      HashSet set = (HashSet) value;
      return ((ContainsRequestLambda) create(set, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ContainsRequestLambda lambda = new ContainsRequestLambda(this.request, completion);
      lambda.set = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Membership relies on the request's equals and hashCode, so an equal but distinct request
      // object also counts as present.
      return ((HashSet) this.set).contains(this.request);
   }
}
