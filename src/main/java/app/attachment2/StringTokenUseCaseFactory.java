/*
 * Makes a new AttachmentListUseCase2 on every get() from the MessageDataSource the wrapped
 * provider returns, so two calls never share an instance.
 */
package app.attachment2;

import app.mail.facade.MessageDataSource;

public final class StringTokenUseCaseFactory implements javax.inject.Provider {
   public final javax.inject.Provider<MessageDataSource> provider;

   public StringTokenUseCaseFactory(javax.inject.Provider<MessageDataSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      MessageDataSource dataSource = this.provider.get();
      return new AttachmentListUseCase2(dataSource);
   }
}
