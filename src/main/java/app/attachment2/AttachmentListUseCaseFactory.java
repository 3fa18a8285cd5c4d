package app.attachment2;

import app.concurrent.DispatcherSet;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.file.FileFacade;
import app.pow.ProofOfWork;
import app.proofofwork.ProofOfWorkApi2;
import app.settings6.SettingsItemLoader;
import app.settings7.GestureSettings;
import proofofwork.DataProofOfWorkResolver;

/**
 * One class serves three bindings. The id passed at construction fixes which object get() returns.
 */
public final class AttachmentListUseCaseFactory implements javax.inject.Provider {
   // Selects which object get() builds.
   public final int id;
   public final javax.inject.Provider mailRepository;
   public final javax.inject.Provider attachmentRepository;

   public AttachmentListUseCaseFactory(javax.inject.Provider mailRepository, javax.inject.Provider attachmentRepository, int id) {
      this.id = id;
      this.mailRepository = mailRepository;
      this.attachmentRepository = attachmentRepository;
   }

   @Override
   public final Object get() {
      // Both providers are read again on every call, so each get() returns a new object. Ids 0 and 1
      // have their own cases. Any other id, negative included, builds the proof-of-work
      // resolver.
      switch (this.id) {
         case 0: {
            // If a provider does not hold the type this id expects, the cast throws
            // ClassCastException.
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            FileFacade fileFacade = (FileFacade)this.attachmentRepository.get();
            return new AttachmentListUseCase(dispatchers, fileFacade);
         }
         case 1: {
            DispatcherSet dispatchers = (DispatcherSet)this.mailRepository.get();
            GestureSettings gestureSettings = (GestureSettings)this.attachmentRepository.get();
            return new SettingsItemLoader(dispatchers, gestureSettings);
         }
         default: {
            ProofOfWorkApi2 proofOfWorkApi = (ProofOfWorkApi2)this.mailRepository.get();
            ProofOfWork proofOfWork = (ProofOfWork)this.attachmentRepository.get();
            return new DataProofOfWorkResolver(proofOfWorkApi, proofOfWork);
         }
      }
   }
}
