/*
 * Launches AttachmentInfoGetLambda with three ids and the caller's scope and returns the Job,
 * typed to yield an Updatable of an Optional AttachmentInfo.
 */
package app.attachment2;

import app.attachment4.AttachmentInfo;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.Optional;

public final class LabelMessagesUseCase extends TypedFunction.Invoker3<Long, Long, Long, Updatable<Optional<AttachmentInfo>>> {
   /**
    * invoke never reads this field; it travels to the lambda with the use case itself.
    */
   public final MessageDataSource attachmentRepository;

   public LabelMessagesUseCase(MessageDataSource attachmentRepository) {
      this.attachmentRepository = attachmentRepository;
   }

   /**
    * Three Number arguments are narrowed to long and handed in order, with the scope, to the
    * lambda. It runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
    */
   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, Long second, Long third, kotlin.jvm.functions.Function1 callback) {
      // The three unboxings happen in order, so a null first id throws NullPointerException before
      // the others are read.
      long firstId = ((Number)first).longValue();
      long secondId = ((Number)second).longValue();
      long thirdId = ((Number)third).longValue();
      AttachmentInfoGetLambda lambda = new AttachmentInfoGetLambda(this, firstId, secondId, thirdId, coroutine, null);
      return TutorialMessageMapper.launchSyncTask(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, lambda);
   }
}
