package app.fetch4;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;

/**
 * What PerformSignatureGet needs to load the signature of an account: the dispatchers and the
 * repository it asks.
 */
public final class FolderFetcher {
    public final DispatcherSet dispatchers;
    public final ImnRepository folderStore;

    public FolderFetcher(DispatcherSet dispatchers, ImnRepository folderStore) {
        this.dispatchers = dispatchers;
        this.folderStore = folderStore;
    }
}
