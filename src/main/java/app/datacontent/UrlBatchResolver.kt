/*
 * Resolves properties for a batch of URIs by fetching each one on the compute dispatcher and
 * collecting the results into a map keyed by URI. Each coroutineScope returns only after its async
 * child finishes, so lookups run one after another.
 */
package app.datacontent

import android.net.Uri
import app.concurrent.DispatcherSet
import content.properties.ContentPropertiesRetriever
import content.ContentProperties as UrlProperties
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UrlBatchResolver(
    private val dataSource: DispatcherSet,
    private val dispatcherProvider: ContentPropertiesRetriever,
) : PropertyRetriever {
    // Each lookup is wrapped in its own scope; results are awaited in input order.
    override suspend fun retrieve(uris: Iterable<Uri>): Map<Uri, UrlProperties> =
        uris
            .map { uri ->
                uri to coroutineScope { async(dataSource.computeDispatcher) { dispatcherProvider.getProperties(uri) } }
            }.associate { (uri, deferred) -> uri to deferred.await() }
}
