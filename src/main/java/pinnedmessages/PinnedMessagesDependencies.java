/*
 * Holds the javax.inject Provider from which PinnedMessagesViewModelFactory draws the view model's
 * OptionalEntityJob.
 */
package pinnedmessages;

import javax.inject.Provider;

public final class PinnedMessagesDependencies {
    public final Provider provider;

    public PinnedMessagesDependencies(Provider provider) {
        this.provider = provider;
    }
}
