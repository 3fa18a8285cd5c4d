/*
 * Dependency-injection provider that builds a fresh FolderRemoveHandler on each get call, taking
 * its PairConverter from the wrapped provider at that moment.
 */
package app.mail.handler;

import mail.helper.PairConverter;
import javax.inject.Provider;

public final class FolderRemoveHandlerFactory implements Provider {
   public final Provider<PairConverter> provider;

   public FolderRemoveHandlerFactory(Provider<PairConverter> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      PairConverter converter = this.provider.get();
      return new FolderRemoveHandler(converter);
   }
}
