/*
 * Launches AttachmentGetLambda for an id and an AttachmentQuery through
 * TutorialMessageMapper.launchSyncTask and returns the Job. The use case itself keeps only the
 * MessageDataSource, and the lambda is given a reference to this use case.
 */
package app.attachment2;

import app.attachment4.AttachmentQuery;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.updatable.Updatable;
import app.usecase.TypedFunction;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.Optional;

public final class AttachmentInfoUseCase extends TypedFunction.Invoker2<Long, AttachmentQuery, Updatable<Optional<Attachment>>> {
   public final MessageDataSource attachmentRepository;

   public AttachmentInfoUseCase(MessageDataSource attachmentRepository) {
      this.attachmentRepository = attachmentRepository;
   }

   /**
    * Runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE rather than a DispatcherSet. The first argument may be any Number and is
    * narrowed to long.
    */
   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, AttachmentQuery second, kotlin.jvm.functions.Function1 callback) {
      long id = ((Number)first).longValue();
      AttachmentQuery query = second;
      // Besides this use case, the id and the query, the lambda is given the caller's scope
      // itself, and null for its continuation.
      AttachmentGetLambda lambda = new AttachmentGetLambda(this, id, query, coroutine, null);
      return TutorialMessageMapper.launchSyncTask(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, lambda);
   }
}
