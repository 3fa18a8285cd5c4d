/*
 * Builds an AttachmentInfoUseCase for id 0 and a MessageListUseCase for any other id, reading the
 * one attachmentRepository provider on every get() call.
 */
package app.attachment2;

import app.inject.MessageListUseCase;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;

public final class AttachmentInfoUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public AttachmentInfoUseCaseFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new AttachmentInfoUseCase(dataSource);
         }
         default: {
            // For non-zero ids the same provider must yield a MessageDao, not a MessageDataSource,
            // or this cast throws ClassCastException.
            MessageDao messageDao = (MessageDao)this.attachmentRepository.get();
            return new MessageListUseCase(messageDao);
         }
      }
   }
}
