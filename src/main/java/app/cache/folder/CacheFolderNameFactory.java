/*
 * Implements FolderEventProcessor.FolderEventListener by handing the mailbox scope and query
 * transaction to a new FolderEventProcessor on every create call.
 */
package app.cache.folder;

import kotlinx.coroutines.CoroutineScope;
import cache2.AbstractAsyncCache;
import core.database.QueryTransaction;

/**
 * Creates the folder cache for a mailbox.
 */
public final class CacheFolderNameFactory implements FolderEventProcessor.FolderEventListener {
    @Override
    public final AbstractAsyncCache create(CoroutineScope mailboxScope, QueryTransaction transaction) {
        return new FolderEventProcessor(mailboxScope, transaction);
    }
}
