/*
 * Contract for building a PageCache from a database transaction, a coroutine scope and a
 * PersistentCacheLambda.
 */
package app.cache;

import kotlinx.coroutines.CoroutineScope;
import app.mailbox.PersistentCacheLambda;
import core.database.QueryTransaction;

public interface PersistentCacheCreator {


    public PageCache create(QueryTransaction database, CoroutineScope scope, PersistentCacheLambda id);

}
