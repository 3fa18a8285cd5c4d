/*
 * Launches AttachmentAutoDownloadEnabledContinuation with a string and an id on the compute
 * dispatcher of the DispatcherSet and returns the Job, typed to yield a Boolean. invoke reads only
 * the DispatcherSet; the continuation receives this use case and with it the GestureSettings,
 * FileTypeResolver and ValueProvider.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings7.GestureSettings;
import app.state.bind.ValueProvider;
import app.usecase.TypedFunction;
import media.classify.FileTypeResolver;

public final class ForwardMessageUseCase extends TypedFunction.Invoker2<String, Long, Boolean> {
   public final DispatcherSet mailRepository;
   public final GestureSettings accountRepository;
   public final FileTypeResolver folderRepository;
   public final ValueProvider settingsRepository;

   public ForwardMessageUseCase(DispatcherSet mailRepository, GestureSettings accountRepository, FileTypeResolver folderRepository, ValueProvider settingsRepository) {
      this.mailRepository = mailRepository;
      this.accountRepository = accountRepository;
      this.folderRepository = folderRepository;
      this.settingsRepository = settingsRepository;
   }

   @Override
   public final kotlinx.coroutines.Job invoke(kotlinx.coroutines.CoroutineScope coroutine, String first, Long second, kotlin.jvm.functions.Function1 callback) {
      String text = first;
      // Unboxing the id throws NullPointerException on a null second argument, before anything is
      // launched.
      long id = ((Number)second).longValue();
      return TutorialMessageMapper.launchSyncTask(coroutine, this.mailRepository.computeDispatcher, callback, new AttachmentAutoDownloadEnabledContinuation(this, text, id, null));
   }
}
