/*
 * Builds a CollectionIdsUseCase for id 0. Any other id takes the ConfigProperty from the same
 * provider and returns a new kotlin Pair with ConfigSource.REMOTE first and that property second.
 */
package app.attachment2;

import app.mail.config.ConfigProperty;
import app.mail.config.ConfigSource;
import app.mail.facade.MessageDataSource;
import kotlin.Pair;

public final class CollectionIdsUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider attachmentRepository;

   public CollectionIdsUseCaseFactory(javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            MessageDataSource dataSource = (MessageDataSource)this.attachmentRepository.get();
            return new CollectionIdsUseCase(dataSource);
         }
         default: {
            ConfigProperty property = (ConfigProperty)this.attachmentRepository.get();
            // The source is fixed: every Pair made here is tagged REMOTE, whatever property the
            // provider yields.
            ConfigSource source = ConfigSource.REMOTE;
            return new Pair<>(source, property);
         }
      }
   }
}
