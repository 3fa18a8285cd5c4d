/*
 * Builds one of three objects per get(), chosen by the id fixed at construction. Every branch
 * takes a DispatcherSet from mailRepository. The second argument comes from attachmentRepository:
 * a MessageDataSource for id 0 (LongTripleUseCase), a PropertyRetriever for id 1
 * (RetrievePropertiesAction) and a GestureSettings for any other id (GestureSettingsBinding).
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.content.props.RetrievePropertiesAction;
import app.datacontent.PropertyRetriever;
import app.gesture.settings.GestureSettingsBinding;
import app.mail.facade.MessageDataSource;
import app.settings7.GestureSettings;

public final class MailActionUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider mailRepository;
   /**
    * Its bound type must match the id. For example, a factory made with id 1 casts the value to
    * PropertyRetriever, and a MessageDataSource there throws ClassCastException.
    */
   public final javax.inject.Provider attachmentRepository;

   public MailActionUseCaseFactory(javax.inject.Provider mailRepository, javax.inject.Provider attachmentRepository, int id) {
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
            return new LongTripleUseCase(dispatchers, dataSource);
         }
         case 1: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            PropertyRetriever propertyRetriever = (PropertyRetriever)this.attachmentRepository.get();
            return new RetrievePropertiesAction(dispatchers, propertyRetriever);
         }
         default: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            GestureSettings gestureSettings = (GestureSettings)this.attachmentRepository.get();
            return new GestureSettingsBinding(dispatchers, gestureSettings);
         }
      }
   }
}
