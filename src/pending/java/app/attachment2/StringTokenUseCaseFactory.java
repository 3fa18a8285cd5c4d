package app.attachment2;

import app.mail.facade.MessageDataSource;

public final class StringTokenUseCaseFactory implements G4.g_2 {
   public final G4.g_2<MessageDataSource> provider;

   public StringTokenUseCaseFactory(G4.g_2<MessageDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The provider is read on every call, and the result is always a new AttachmentListUseCase2.
      MessageDataSource dataSource = this.provider.get();
      return new AttachmentListUseCase2(dataSource);
   }
}
