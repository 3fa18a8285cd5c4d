/*
 * Builds a LabelMessagesUseCase for id 0, a MessageDeleteUseCase from a MessageDao for id 1, and
 * for any other id a Map made from a set. Every branch reads the same attachmentRepository
 * provider, whose kind must match the id.
 */
package app.attachment2;

import app.inject.MessageDeleteUseCase;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageDataSource;

import java.util.Set;

public final class LabelMessagesUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public LabelMessagesUseCaseFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new LabelMessagesUseCase(dataSource);
         }
         case 1: {
            MessageDao messageDao = (MessageDao)this.attachmentRepository.get();
            return new MessageDeleteUseCase(messageDao);
         }
         // toMap expects the set to hold kotlin Pairs; on duplicate keys the later pair in
         // iteration order wins, so two Pairs with the same first element leave one entry.
         default:
            // Here the provider must also be a dagger.internal.SetFactory whose value is a Set, or the casts throw.
            return kotlin.collections.MapsKt.toMap(((dagger.internal.SetFactory)this.attachmentRepository).get());
      }
   }
}
