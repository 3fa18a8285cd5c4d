/*
 * Launches AttachmentDownloadCancelContinuation with three ids on the compute dispatcher of the
 * DispatcherSet and returns the Job. The MessageDataSource is not read here and goes to the
 * continuation with this use case.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

public final class LongTripleUseCase extends TypedFunction.Invoker3Plain<Long, Long, Long> {
   public final DispatcherSet mailRepository;
   public final MessageDataSource attachmentRepository;

   public LongTripleUseCase(DispatcherSet mailRepository, MessageDataSource attachmentRepository) {
      this.mailRepository = mailRepository;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, Long first, Long second, Long third, kotlin.jvm.functions.Function1 callback) {
      // A null id throws NullPointerException on unboxing, before anything is launched.
      long firstId = ((Number)first).longValue();
      long secondId = ((Number)second).longValue();
      long thirdId = ((Number)third).longValue();
      return TutorialMessageMapper.launchSyncTask(coroutine, this.mailRepository.computeDispatcher, callback, new AttachmentDownloadCancelContinuation(this, firstId, secondId, thirdId, null));
   }
}
