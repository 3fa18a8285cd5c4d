/*
 * Builds one of two use cases per get() call, chosen by the id given at construction. Id 0 pairs
 * the DispatcherSet from mailRepository with a MessageDataSource to make an AttachmentIdsUseCase.
 * Any other id, negative included, reads a GestureSettings from the same attachmentRepository
 * provider and makes a SettingsMessageActionGetUseCase.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDataSource;
import app.settings6.SettingsMessageActionGetUseCase;
import app.settings7.GestureSettings;

public final class AttachmentIdsUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider mailRepository;
   public final javax.inject.Provider attachmentRepository;

   public AttachmentIdsUseCaseFactory(javax.inject.Provider mailRepository, javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.mailRepository = mailRepository;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new AttachmentIdsUseCase(dispatchers, dataSource);
         }
         default: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            // The provider behind attachmentRepository must yield the type this branch expects, or
            // the cast throws ClassCastException.
            GestureSettings gestureSettings = (GestureSettings)this.attachmentRepository.get();
            return new SettingsMessageActionGetUseCase(dispatchers, gestureSettings);
         }
      }
   }
}
