package app.fetch4;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;
import javax.inject.Provider;

/**
 * Builds the FolderFetcher the signature screen loads the signature with. Each get builds a new
 * object.
 */
public final class FactoryProvider implements Provider {
    public final Provider dispatchersProvider;
    public final Provider folderStoreProvider;

    public FactoryProvider(Provider dispatchersProvider, Provider folderStoreProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.folderStoreProvider = folderStoreProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet dispatchers = (DispatcherSet) this.dispatchersProvider.get();
        ImnRepository folderStore = (ImnRepository) this.folderStoreProvider.get();
        return new FolderFetcher(dispatchers, folderStore);
    }
}
