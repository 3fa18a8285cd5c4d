package app.request.queue;

import G4.d_2;
import G4.g_2;
import app.weight.ChangeWeight;
import app.weight.WeightCalculator;

/**
 * This holds what ProviderFactory needs to build each RevisionActor.
 */
public final class ProviderSet {
    public final g_2<ChangeWeight> cacheProvider;
    public final g_2<WeightCalculator> settingsProvider;
    public final d_2 sessionSource;

    public ProviderSet(d_2 sessionSource, g_2<ChangeWeight> cacheProvider, g_2<WeightCalculator> settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.sessionSource = sessionSource;
    }
}
