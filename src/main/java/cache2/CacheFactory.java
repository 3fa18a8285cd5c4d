/*
 * Creates one AbstractAsyncCache for a mailbox coroutine scope and a query transaction.
 */
package cache2;

import kotlinx.coroutines.CoroutineScope;
import core.database.QueryTransaction;

public interface CacheFactory {
    AbstractAsyncCache create(CoroutineScope mailboxScope, QueryTransaction queryTransaction);
}
