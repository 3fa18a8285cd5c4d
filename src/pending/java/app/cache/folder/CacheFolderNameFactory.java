package app.cache.folder;

import app.mailbox.MailboxScope;
import cache2.AbstractAsyncCache;
import core.database.QueryTransaction;

/**
 * Creates the folder cache for a mailbox.
 */
public final class CacheFolderNameFactory implements FolderEventProcessor.FolderEventListener {
    @Override
    public final AbstractAsyncCache create(MailboxScope mailboxScope, QueryTransaction transaction) {
        return new FolderEventProcessor(mailboxScope, transaction);
    }
}
