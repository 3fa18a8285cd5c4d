package app.pinnedmessage;

import G4.g_2;

import app.data.pinnedmessage.PinnedMessageFacade2;

/**
 * Builds a new PairFlowSecond on every get(), using the current repository from its provider.
 */
public final class PairFlowProvider implements g_2 {
    public final g_2<PinnedMessageFacade2> repositoryProvider;

    public PairFlowProvider(g_2<PinnedMessageFacade2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        PinnedMessageFacade2 repository = this.repositoryProvider.get();
        return new PairFlowSecond(repository);
    }
}
