package app.mail.handler;

import mail.helper.PairConverter;
import provider.Provider2;

/**
 * Each get() builds a new FolderRemoveHandler with the converter the provider returns at that
 * moment.
 */
public final class FolderRemoveHandlerFactory implements Provider2 {
   public final Provider2<PairConverter> provider;

   public FolderRemoveHandlerFactory(Provider2<PairConverter> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PairConverter converter = this.provider.get();
      return new FolderRemoveHandler(converter);
   }
}
