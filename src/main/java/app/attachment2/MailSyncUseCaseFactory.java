/*
 * Builds an AttachmentDownloadFailureObserveUseCase for id 0 and a GestureSettingsUseCase for any
 * other id. Each gets the DispatcherSet from mailRepository and a second dependency from
 * attachmentRepository. Both providers are called again on every get(), so each call returns a new
 * object.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.gesture.settings.GestureSettingsUseCase;
import app.mail.facade.MessageDataSource;
import app.settings7.GestureSettings;

public final class MailSyncUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider mailRepository;
   public final javax.inject.Provider attachmentRepository;

   public MailSyncUseCaseFactory(javax.inject.Provider mailRepository, javax.inject.Provider attachmentRepository, int id) {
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
            return new AttachmentDownloadFailureObserveUseCase(dispatchers, dataSource);
         }
         default: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            // For non-zero ids the second provider must yield GestureSettings; one bound to a
            // MessageDataSource makes this cast throw.
            GestureSettings gestureSettings = (GestureSettings)this.attachmentRepository.get();
            return new GestureSettingsUseCase(dispatchers, gestureSettings);
         }
      }
   }
}
