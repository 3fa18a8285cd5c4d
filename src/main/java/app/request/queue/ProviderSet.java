/*
 * Holds the three dependency sources that ProviderFactory reads each time it creates a
 * RevisionActor: providers for ChangeWeight and WeightCalculator, and an InstanceFactory used as
 * the session source.
 */
package app.request.queue;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.weight.ChangeWeight;
import app.weight.WeightCalculator;

public final class ProviderSet {
    public final Provider<ChangeWeight> cacheProvider;
    public final Provider<WeightCalculator> settingsProvider;
    public final InstanceFactory sessionSource;

    public ProviderSet(InstanceFactory sessionSource, Provider<ChangeWeight> cacheProvider, Provider<WeightCalculator> settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.sessionSource = sessionSource;
    }
}
