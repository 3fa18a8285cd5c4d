/*
 * Supplies ListLookup instances: every get() fetches a PinnedMessageFacade from repositoryProvider
 * and wraps it in a new ListLookup, so no instance is handed out twice.
 */
package app.pinnedmessage;

import javax.inject.Provider;

import app.data.pinnedmessage.PinnedMessageFacade;

public final class ListLookupProvider implements Provider {
    public final Provider<PinnedMessageFacade> repositoryProvider;

    public ListLookupProvider(Provider<PinnedMessageFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        PinnedMessageFacade repository = this.repositoryProvider.get();
        return new ListLookup(repository);
    }
}
