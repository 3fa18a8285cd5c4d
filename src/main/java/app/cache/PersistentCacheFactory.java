/*
 * Creates PageCache instances bound to one account id, which is fixed at construction. create
 * reorders its arguments to scope, database, account id and then the PersistentCacheLambda, as the
 * PageCache constructor expects.
 */
package app.cache;

import kotlinx.coroutines.CoroutineScope;
import app.mailbox.PersistentCacheLambda;
import core.database.QueryTransaction;

public final class PersistentCacheFactory implements PersistentCacheCreator {

    public final long accountId;

    public PersistentCacheFactory(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public PageCache create(QueryTransaction database, CoroutineScope scope, PersistentCacheLambda id) {

        return new PageCache(scope, database, this.accountId, id);
    }
}
