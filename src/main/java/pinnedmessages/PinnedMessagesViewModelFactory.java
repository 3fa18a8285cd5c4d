/*
 * Creates PinnedMessagesViewModel. It passes the caller's handle, account id and three view models
 * through unchanged, and adds an OptionalEntityJob from the injected provider.
 */
package pinnedmessages;

import app.inject.OptionalEntityJob;

import app.welmetia.MessageFlowSource;
import app.welmetia.MessageLoader;
import app.welmetia.MessageUpdater;

import androidx.lifecycle.SavedStateHandle;

public final class PinnedMessagesViewModelFactory implements PinnedMessagesViewModel.Factory {
    public final PinnedMessagesDependencies dependencies;

    public PinnedMessagesViewModelFactory(PinnedMessagesDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PinnedMessagesViewModel create(SavedStateHandle p_, long accountId, MessageFlowSource messageSource, MessageUpdater filterOption, MessageLoader sortOrder) {
        // The provider is asked again on every create call, and its result is cast to
        // OptionalEntityJob.
        OptionalEntityJob repo = (OptionalEntityJob) this.dependencies.provider.get();
        return new PinnedMessagesViewModel(p_, accountId, messageSource, filterOption, sortOrder, repo);
    }
}
