package app.fetch4;

import app.concurrent.DispatcherSet;
import app.mail.facade.AccountDataSource;
import app.mail.facade.ImnRepository;

/**
 * What PerformSignatureAndNameSet needs: the dispatchers, the repository that stores the signature
 * and the source that renames the account.
 */
public final class MessageListFetcher {
    public final DispatcherSet dispatchers;
    public final ImnRepository folderStore;
    public final AccountDataSource labelStore;

    public MessageListFetcher(DispatcherSet dispatchers, ImnRepository folderStore, AccountDataSource labelStore) {
        this.dispatchers = dispatchers;
        this.folderStore = folderStore;
        this.labelStore = labelStore;
        this.repository = dispatchers;
    }

    /** The dispatchers under the name SignatureViewModel reads. */
    public final DispatcherSet repository;
}
