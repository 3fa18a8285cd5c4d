/*
 * Launches MessageAttachmentsGetLambda with two ids and the caller's scope and returns the Job,
 * typed to yield an Updatable of Attachments. The MessageDataSource is not read here; the lambda
 * receives this use case.
 */
package app.attachment2;

import app.attachment4.Attachments;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

public final class LongLongUseCase extends TypedFunction.Invoker2<Long, Long, Updatable<Attachments>> {
   public final MessageDataSource attachmentRepository;

   public LongLongUseCase(MessageDataSource attachmentRepository) {
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, Long second, kotlin.jvm.functions.Function1 callback) {
      // Both Number arguments are narrowed to long. The lambda takes the scope before the two ids
      // and runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
      long firstId = ((Number)first).longValue();
      // The two unboxings run in order, so a null first argument throws NullPointerException
      // before the second is touched.
      long secondId = ((Number)second).longValue();
      MessageAttachmentsGetLambda lambda = new MessageAttachmentsGetLambda(this, coroutine, firstId, secondId, null);
      return TutorialMessageMapper.launchSyncTask(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, lambda);
   }
}
