package app.mail.handler;

import mail.helper.PairConverter;
import provider.Provider2;

/**
 * Each get() builds a new FolderMoveHandler3 with the converter the provider returns at that
 * moment.
 */
public final class MailboxProviderFactory implements Provider2 {
   public final Provider2<PairConverter> provider;

   public MailboxProviderFactory(Provider2<PairConverter> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PairConverter converter = this.provider.get();
      return new FolderMoveHandler3(converter);
   }
}
