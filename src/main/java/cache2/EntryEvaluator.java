/*
 * Builds an insertion-ordered map of entries for a mailbox scope and a query transaction;
 * ProviderRegistry maps each cache key to its cache this way.
 */
package cache2;

import kotlinx.coroutines.CoroutineScope;
import core.database.QueryTransaction;

import java.util.LinkedHashMap;

public interface EntryEvaluator {
    LinkedHashMap evaluate(CoroutineScope mailboxScope, QueryTransaction queryTransaction);
}
