/*
 * Supplies a new DataUrlWebContentDownloaderDelegate on each get, fetching a DispatcherSet from
 * the injected provider each time and passing it to the delegate.
 */
package app.download2;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;

public final class DataUrlDownloaderProvider implements Provider {
    public final Provider<DispatcherSet> dispatchersProvider;

    public DataUrlDownloaderProvider(Provider<DispatcherSet> factory) {
        this.dispatchersProvider = factory;
    }

    @Override
    public final Object get() {
        DispatcherSet dispatchers = dispatchersProvider.get();
        return new DataUrlWebContentDownloaderDelegate(dispatchers);
    }
}
