package app.upgrade;

import app.translation3.TranslationHistoryFactory;

import app.translation.TranslationRepository;

/**
 * id 0 builds a CachedUpgradeSource. Any other id builds a TranslationHistoryFactory. Each get()
 * creates a new instance.
 */
public final class UpgradeSourceProvider implements G4.g_2 {
    public final int id;
    public final G4.g_2 provider;

    public UpgradeSourceProvider(G4.g_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                F4.a_2 lazy = G4.c_2.a(this.provider);
                return new CachedUpgradeSource(lazy);
            }
            default:
                return new TranslationHistoryFactory((TranslationRepository) this.provider.get());
        }
    }
}
