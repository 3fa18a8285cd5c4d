/*
 * Builds an AccountAttachmentCountersUseCase for id 0 and an EntityPairJob for any other id. It
 * calls the single provider again on each get(), so every call returns a new object.
 */
package app.attachment2;

import app.inject.EntityPairJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;

public final class AttachmentNotifyUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public AttachmentNotifyUseCaseFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new AccountAttachmentCountersUseCase(dataSource);
         }
         default: {
            // Non-zero ids need the provider to yield a MessageDao; a MessageDataSource here makes
            // the cast throw.
            MessageDao messageDao = (MessageDao)this.attachmentRepository.get();
            return new EntityPairJob(messageDao);
         }
      }
   }
}
