/*
 * Supplies PairFlowSecond instances, the remove counterpart: every get() takes a
 * PinnedMessageFacade from repositoryProvider and wraps it in a new PairFlowSecond.
 */
package app.pinnedmessage;

import javax.inject.Provider;

import app.data.pinnedmessage.PinnedMessageFacade;

public final class PairFlowProvider implements Provider {
    public final Provider<PinnedMessageFacade> repositoryProvider;

    public PairFlowProvider(Provider<PinnedMessageFacade> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        PinnedMessageFacade repository = this.repositoryProvider.get();
        return new PairFlowSecond(repository);
    }
}
