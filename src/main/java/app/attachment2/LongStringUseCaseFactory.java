/*
 * Makes a new LongStringUseCase on every get(), around whatever MessageDataSource the wrapped
 * provider returns at that call.
 */
package app.attachment2;

import app.mail.facade.MessageDataSource;

public final class LongStringUseCaseFactory implements javax.inject.Provider {
   public final javax.inject.Provider<MessageDataSource> provider;

   public LongStringUseCaseFactory(javax.inject.Provider<MessageDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      MessageDataSource dataSource = this.provider.get();
      return new LongStringUseCase(dataSource);
   }
}
