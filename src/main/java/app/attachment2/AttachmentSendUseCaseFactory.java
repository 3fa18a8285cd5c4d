/*
 * Builds an AttachmentSendUseCase around a MessageDataSource for id 0 and a BooleanFlagJob around
 * a MessageDao for any other id, with a fresh provider read and a new object on each get().
 */
package app.attachment2;

import app.inject.BooleanFlagJob;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;

public final class AttachmentSendUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public AttachmentSendUseCaseFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new AttachmentSendUseCase(dataSource);
         }
         default: {
            // The cast assumes the provider was bound to a MessageDao for this id; a mismatch
            // throws ClassCastException.
            MessageDao messageDao = (MessageDao)this.attachmentRepository.get();
            return new BooleanFlagJob(messageDao);
         }
      }
   }
}
