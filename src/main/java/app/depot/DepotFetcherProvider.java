package app.depot;

import javax.inject.Provider;

import app.mailbox.BriefListSettings;
import composehost.ComposeHost;

/**
 * Builds a new DepotFetcher on every get(). It prefetches what a message list asks for when it
 * opens a folder: the list's default filter, its first limit and the indexes of its first window,
 * so that the list finds the fetch in the depot under the same arguments.
 */
public final class DepotFetcherProvider implements Provider {
    public final Provider composeHostProvider;
    public final Provider depotProvider;

    public DepotFetcherProvider(Provider composeHostProvider, Provider depotProvider) {
        this.composeHostProvider = composeHostProvider;
        this.depotProvider = depotProvider;
    }

    @Override
    public final Object get() {
        ComposeHost listSettings = (ComposeHost) this.composeHostProvider.get();
        BriefListSettings settings = new BriefListSettings(listSettings.getDefaultFilterOption(), Integer.valueOf(listSettings.getInitialLimit()), listSettings.getWindowSize());
        return new DepotFetcher(settings, (BriefSeriesSearch) this.depotProvider.get());
    }
}
