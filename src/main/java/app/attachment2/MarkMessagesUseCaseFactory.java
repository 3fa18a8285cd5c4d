/*
 * Builds a new object per get(), with both providers read again each time. Every branch uses the
 * DispatcherSet from mailRepository. messageRepository yields a FileFacade for the mark use case
 * or a GestureSettings for the settings item use case.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.file.FileFacade;
import app.settings6.SettingsItemUseCase;
import app.settings7.GestureSettings;

/**
 * Two bindings share this class. Id 0 builds the mark use case, 1 the settings item use case.
 */
public final class MarkMessagesUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider mailRepository;
   /**
    * The id decides what this provider must yield. Any non-zero id, not only 1, reaches the
    * default branch and casts to GestureSettings, so a provider bound to a FileFacade there throws
    * ClassCastException.
    */
   public final javax.inject.Provider messageRepository;

   public MarkMessagesUseCaseFactory(javax.inject.Provider mailRepository, javax.inject.Provider messageRepository, int id) {
      this.id = id;
      this.mailRepository = mailRepository;
      this.messageRepository = messageRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            FileFacade fileFacade = (FileFacade)this.messageRepository.get();
            return new MarkMessagesUseCase(dispatchers, fileFacade);
         }
         default: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            GestureSettings gestureSettings = (GestureSettings)this.messageRepository.get();
            return new SettingsItemUseCase(dispatchers, gestureSettings);
         }
      }
   }
}
