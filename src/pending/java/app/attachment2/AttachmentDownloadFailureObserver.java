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
public final class AttachmentDownloadFailureObserver extends i5.j_2 implements r5.p_2 {
   // The callback and failure are set once and copied into every new instance that r creates.
   public final r5.l_2<AttachmentDownloadFailure, Unit> $callback;
   public final AttachmentDownloadFailure $failure;

   public AttachmentDownloadFailureObserver(r5.l_2<? super AttachmentDownloadFailure, Unit> callback, AttachmentDownloadFailure failure, g5.e_2<? super AttachmentDownloadFailureObserver> continuation) {
      super(2, (g5.e_2)continuation);
      this.$callback = (r5.l_2<AttachmentDownloadFailure, Unit>)callback;
      this.$failure = failure;
   }

   // Builds a fresh instance bound to the given continuation, then runs its body with Unit as the
   // result.
   @Override
   public final Object p(Object scope, Object continuation) {
      D5.L_2 coroutine = (D5.L_2)scope;
      return ((AttachmentDownloadFailureObserver)this.r((g5.e_2)continuation, coroutine)).u(Unit.INSTANCE);
   }

   @Override
   public final g5.e_2 r(g5.e_2 continuation, Object value) {
      return new AttachmentDownloadFailureObserver(this.$callback, this.$failure, continuation);
   }

   @Override
   public final Object u(Object result) {
      // A failed result is rethrown here, so the callback runs only after a successful resume.
      ResultKt.throwOnFailure(result);
      this.$callback.g(this.$failure);
      return Unit.INSTANCE;
   }
}
