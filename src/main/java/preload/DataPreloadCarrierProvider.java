/*
 * Dependency-injection provider that builds a new DataPreloadCarrier on each get, from a
 * TermSource and a TermExtractor fetched from its two injected providers.
 */
package preload;

import mail.helper.TermExtractor;
import mail.helper.TermSource;

public final class DataPreloadCarrierProvider implements javax.inject.Provider {
  public final javax.inject.Provider<TermSource> accountProvider;
  public final javax.inject.Provider<TermExtractor> settingsProvider;

  public DataPreloadCarrierProvider(final javax.inject.Provider<TermSource> accountProvider,
      final javax.inject.Provider<TermExtractor> settingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked again on every call, so whether the source and the extractor are
    // shared depends on their own bindings.
    final TermSource source = this.accountProvider.get();
    final TermExtractor extractor = this.settingsProvider.get();
    return new DataPreloadCarrier(source, extractor);
  }
}
