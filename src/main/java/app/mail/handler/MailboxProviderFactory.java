/*
 * Dependency-injection provider that creates a new FolderMoveHandler3 on every get call, passing
 * it a PairConverter fetched from the wrapped provider.
 */
package app.mail.handler;

import mail.helper.PairConverter;
import javax.inject.Provider;

public final class MailboxProviderFactory implements Provider {
   public final Provider<PairConverter> provider;

   public MailboxProviderFactory(Provider<PairConverter> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PairConverter converter = this.provider.get();
      return new FolderMoveHandler3(converter);
   }
}
