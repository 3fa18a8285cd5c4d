package preload;

import mail.helper.TermExtractor;
import mail.helper.TermSource;

public final class DataPreloadCarrierProvider implements G4.g_2 {
  public final G4.g_2<TermSource> accountProvider;
  public final G4.g_2<TermExtractor> settingsProvider;

  public DataPreloadCarrierProvider(final G4.g_2<TermSource> accountProvider,
      final G4.g_2<TermExtractor> settingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    final TermSource source = this.accountProvider.get();
    final TermExtractor extractor = this.settingsProvider.get();
    return new DataPreloadCarrier(source, extractor);
  }
}
