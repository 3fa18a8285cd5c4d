package app.attachment2;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.settings7.GestureSettings;
import app.state.bind.ValueProvider;
import app.usecase.TypedFunction;
import media.classify.FileTypeResolver;

/**
 * Typed as String plus Long in, Boolean out. Holds dispatchers, gesture settings, a file type
 * resolver and a value provider.
 */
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
   public final D5.P0_2 invoke(D5.L_2 coroutine, Object first, Object second, r5.l_2 callback) {
      // Runs the continuation on the compute dispatcher. The id may arrive as any Number and is
      // narrowed to long.
      String text = (String)first;
      long id = ((Number)second).longValue();
      return TutorialMessageMapper.launchSyncTask(coroutine, this.mailRepository.computeDispatcher, callback, new AttachmentAutoDownloadEnabledContinuation(this, text, id, null));
   }
}
