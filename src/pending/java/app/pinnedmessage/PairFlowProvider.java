package app.pinnedmessage;

import javax.inject.Provider;

import app.data.pinnedmessage.PinnedMessageFacade2;

/**
 * Builds a new PairFlowSecond on every get(), using the current repository from its provider.
 */
public final class PairFlowProvider implements Provider {
    public final Provider<PinnedMessageFacade2> repositoryProvider;

    public PairFlowProvider(Provider<PinnedMessageFacade2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        PinnedMessageFacade2 repository = this.repositoryProvider.get();
        return new PairFlowSecond(repository);
    }
}
