/*
 * Creates a new FolderAddHandler3 on every get(), asking the wrapped provider for its
 * PairConverter each time rather than once.
 */
package app.mail.handler;

import javax.inject.Provider;
import mail.helper.PairConverter;

public final class FolderAddHandlerProvider implements Provider {
  public final Provider<PairConverter> $resolver;

  public FolderAddHandlerProvider(Provider<PairConverter> provider2) {
    this.$resolver = provider2;
  }
  
  @Override
  public final Object get() {
    PairConverter resolver = $resolver.get();
    return new FolderAddHandler3(resolver);
  }
}
