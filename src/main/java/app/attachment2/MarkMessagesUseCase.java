/*
 * Launches AttachmentFilesDeleteLambda on the compute dispatcher of the DispatcherSet with a
 * FileCategory, a collection of ids and a flag, and returns the Job. The FileFacade goes to the
 * lambda with this use case.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.file.FileFacade;
import app.usecase.TypedFunction;
import media.classify.FileCategory;

import java.util.Collection;

public final class MarkMessagesUseCase extends TypedFunction.Invoker3Plain<FileCategory, Collection<? extends Long>, Boolean> {
   public final DispatcherSet mailRepository;
   public final FileFacade messageRepository;

   public MarkMessagesUseCase(DispatcherSet mailRepository, FileFacade messageRepository) {
      this.mailRepository = mailRepository;
      this.messageRepository = messageRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, FileCategory first, Collection second, Boolean third, kotlin.jvm.functions.Function1 callback) {
      FileCategory category = first;
      Collection ids = second;
      // Assigning the Boolean to a boolean unboxes it, so a null third argument throws
      // NullPointerException here.
      boolean flag = third;
      return TutorialMessageMapper.launchSyncTask(coroutine, this.mailRepository.computeDispatcher, callback, new AttachmentFilesDeleteLambda(this, category, ids, flag, null));
   }
}
