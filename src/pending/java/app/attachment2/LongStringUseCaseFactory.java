package app.attachment2;

import app.mail.facade.MessageDataSource;

public final class LongStringUseCaseFactory implements G4.g_2 {
   public final G4.g_2<MessageDataSource> provider;

   public LongStringUseCaseFactory(G4.g_2<MessageDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The provider is read on every call, so each get() builds a new use case.
      MessageDataSource dataSource = this.provider.get();
      return new LongStringUseCase(dataSource);
   }
}
