package pinnedmessages;

import Pd.r_2;

/**
 * Holds the provider from which each created view model gets its OptionalEntityJob.
 */
public final class PinnedMessagesDependencies {
    public final r_2 provider;

    public PinnedMessagesDependencies(r_2 provider) {
        this.provider = provider;
    }
}
