/*
 * Hands an id and a list of attachments to AttachmentsDownloadLambda and launches it through
 * TutorialMessageMapper.launchSyncTask on the compute dispatcher of the DispatcherSet, with the
 * callback passed along, returning the resulting Job.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

import java.util.List;

public final class AttachmentIdsUseCase extends TypedFunction.Invoker2<Long, List<? extends Attachment>, List<? extends Long>> {
   public final DispatcherSet mailRepository;
   public final MessageDataSource attachmentRepository;

   public AttachmentIdsUseCase(DispatcherSet mailRepository, MessageDataSource attachmentRepository) {
      this.mailRepository = mailRepository;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, List second, kotlin.jvm.functions.Function1 callback) {
      // The boxed id is unboxed here, so a null first argument throws NullPointerException before
      // any task starts.
      long id = ((Number)first).longValue();
      List attachments = second;
      return TutorialMessageMapper.launchSyncTask(coroutine, this.mailRepository.computeDispatcher, callback, new AttachmentsDownloadLambda(attachments, this, id, null));
   }
}
