/*
 * Calls every registered CacheFactory with one mailbox scope and query transaction and returns a
 * map from each CacheKey to the cache built for it. The LinkedHashMap is presized with mapCapacity
 * for the provider count, so it keeps the providers' iteration order without rehashing. Every
 * evaluate call builds a fresh cache for every key.
 */
package cache2;

import kotlinx.coroutines.CoroutineScope;
import core.database.QueryTransaction;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderRegistry implements EntryEvaluator {
    public final Map<CacheKey<?, ?>, CacheFactory> providers;

    public ProviderRegistry(Map<CacheKey<?, ?>, CacheFactory> map) {
        this.providers = map;
    }

    @Override
    public final LinkedHashMap evaluate(CoroutineScope mailboxScope, QueryTransaction queryTransaction) {
        Map map = this.providers;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((CacheFactory) entry.getValue()).create(mailboxScope, queryTransaction));
        }
        return linkedHashMap;
    }
}
