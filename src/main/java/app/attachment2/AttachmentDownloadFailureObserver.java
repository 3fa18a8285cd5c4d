/*
 * Runs one callback with a stored download failure as a two-argument suspend lambda that a
 * coroutine builder can start. invoke makes a fresh copy through create, carrying the same
 * callback and failure but the new continuation, and runs that copy's body at once with Unit. The
 * body never suspends: it hands the failure to the callback and finishes with Unit.
 */
package app.attachment2;

import app.model2.AttachmentDownloadFailure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Passes a download failure on to the callback.
@DebugMetadata(
   c = "net.calrarex.mail.domain.usecase.attachment.AttachmentDownloadFailureObserveUseCase$perform$1$1$1$1",
   f = "AttachmentDownloadFailureObserveUseCase.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AttachmentDownloadFailureObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final kotlin.jvm.functions.Function1<AttachmentDownloadFailure, Unit> $callback;
   public final AttachmentDownloadFailure $failure;

   public AttachmentDownloadFailureObserver(kotlin.jvm.functions.Function1<? super AttachmentDownloadFailure, Unit> callback, AttachmentDownloadFailure failure, kotlin.coroutines.Continuation<? super AttachmentDownloadFailureObserver> continuation) {
      // Arity 2 matches the Function2 contract: the scope and the continuation.
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.$callback = (kotlin.jvm.functions.Function1<AttachmentDownloadFailure, Unit>)callback;
      this.$failure = failure;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutine = (kotlinx.coroutines.CoroutineScope)scope;
      return ((AttachmentDownloadFailureObserver)create(coroutine, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new AttachmentDownloadFailureObserver(this.$callback, this.$failure, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the exception if the lambda was resumed with a failed result, so the callback
      // then never runs.
      ResultKt.throwOnFailure(result);
      this.$callback.invoke(this.$failure);
      return Unit.INSTANCE;
   }
}
