package app.download2;

import G4.g_2;

import app.concurrent.DispatcherSet;

public final class DataUrlDownloaderProvider implements g_2 {
    public final g_2<DispatcherSet> dispatchersProvider;

    public DataUrlDownloaderProvider(g_2<DispatcherSet> factory) {
        this.dispatchersProvider = factory;
    }

    @Override
    public final Object get() {
        // Each get builds a new delegate from freshly fetched dispatchers.
        DispatcherSet dispatchers = dispatchersProvider.get();
        return new DataUrlWebContentDownloaderDelegate(dispatchers);
    }
}
