package app.fetch4;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;

/**
 * What a signature update needs: the dispatchers and the repository that stores the signature.
 */
public final class ItemFetcher {
    public final DispatcherSet dispatchers;
    public final ImnRepository folderStore;

    public ItemFetcher(DispatcherSet dispatchers, ImnRepository folderStore) {
        this.dispatchers = dispatchers;
        this.folderStore = folderStore;
        this.repository = dispatchers;
    }

    /** The dispatchers under the name SignatureViewModel reads. */
    public final DispatcherSet repository;
}
