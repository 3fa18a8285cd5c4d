package app.mail.handler;

import app.inject.Provider2;
import mail.helper.PairConverter;

public final class FolderAddHandlerProvider implements Provider2 {
  public final Provider2<PairConverter> $resolver;

  public FolderAddHandlerProvider(Provider2<PairConverter> provider2) {
    this.$resolver = provider2;
  }
  
  @Override
  public final Object get() {
    // Every get() fetches the resolver again and creates a new handler.
    PairConverter resolver = $resolver.get();
    return new FolderAddHandler3(resolver);
  }
}
