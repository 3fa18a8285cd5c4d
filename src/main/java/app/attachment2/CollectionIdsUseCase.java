/*
 * Wraps AttachmentsFileDataLambda as a use case that takes an id and a collection of
 * AttachmentIdentifier and is typed to yield a collection of AttachmentFileData. It keeps only a
 * MessageDataSource, and the lambda receives a reference to this use case.
 */
package app.attachment2;

import app.attachment4.AttachmentFileData;
import app.attachment4.AttachmentIdentifier;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

import java.util.Collection;

public final class CollectionIdsUseCase extends TypedFunction.Invoker2<Long, Collection<? extends AttachmentIdentifier>, Collection<? extends AttachmentFileData>> {
   /**
    * invoke itself does not read this field; the lambda receives this use case and with it this
    * field.
    */
   public final MessageDataSource attachmentRepository;

   public CollectionIdsUseCase(MessageDataSource attachmentRepository) {
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, Collection second, kotlin.jvm.functions.Function1 callback) {
      // Narrows the first argument to long and passes the identifier collection on unchanged. The
      // lambda runs on kotlin.coroutines.EmptyCoroutineContext.INSTANCE and reports through callback.
      long id = ((Number)first).longValue();
      Collection identifiers = second;
      AttachmentsFileDataLambda lambda = new AttachmentsFileDataLambda(this, id, identifiers, null);
      return TutorialMessageMapper.launchSyncTask(coroutine, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, lambda);
   }
}
